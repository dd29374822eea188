/*
 * Chooses the enter and exit animation for content that switches on a boolean state, exposed as
 * one shared INSTANCE.
 */
package app.core;

public final class AnimatedContentTransform2 extends Lambda implements Function1 {
    public static final AnimatedContentTransform2 INSTANCE = new AnimatedContentTransform2(1);

    public AnimatedContentTransform2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        StateTransition.Segment scope = (AnimatedContentScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        boolean state = (Boolean) scope.state();
        Alignment.Axis axis = ((Alignments.Defaults) null).edge;
        // When the state is true the incoming content fades in while expanding and the outgoing
        // content only fades out; when false the incoming content only fades in and the outgoing
        // content fades out while shrinking, both along the same axis.
        if (state) {
            return new ContentTransform(Transitions.fadeIn(null, 3).plus(Transitions.expandIn(null, axis, null, 9)), Transitions.fadeOut(null, 3));
        }
        return new ContentTransform(Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, axis, null, 9)));
    }
}
