/*
 * A shared transition factory for AnimatedContent. For each change it pairs an enter transition
 * combined with a scale-in on an overshoot-eased tween with an exit transition.
 */
package app.core;

public final class ContentAnimationLambda extends LambdaBase implements Function1 {
    public final static ContentAnimationLambda instance = new ContentAnimationLambda(1);

    public ContentAnimationLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        // The receiver scope must be non-null.
        Intrinsics.checkNotNullParameter(((ContentTransitionScope)p1), "$this$AnimatedContent");
        return new ContentTransition(Transitions.enter(null, 3).plus(Transitions.scaleEnter(AnimSpecs.tween(0, 0, Easings.overshoot, 3), 0.0f, 6)), Transitions.exit(null, 3));
    }
}
