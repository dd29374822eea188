/*
 * Predicate that casts its argument to FadeInFadeOutAnimationItem and returns Intrinsics.a applied
 * to that item's key and the stored target.
 */
package app.core;

public final class TargetFilter extends LambdaBase implements Function1 {
    public final TransitionTarget target;

    public TargetFilter(TransitionTarget target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object anim) {
        return Intrinsics.a(((FadeInFadeOutAnimationItem) anim).key, this.target);
    }
}
