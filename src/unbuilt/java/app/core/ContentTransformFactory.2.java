/*
 * Supplies the transition for ActionRow's icon swap. invoke rejects a null AnimatedContentScope
 * and pairs a fade-in with a fade-out in a ContentTransform, and INSTANCE is the shared arity-1
 * object that ActionRow passes.
 */
package app.core;

public final class ContentTransformFactory extends LambdaBase implements Function1 {
    public static final ContentTransformFactory INSTANCE = new ContentTransformFactory(1);

    public ContentTransformFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AnimatedContentScope) o, "$this$AnimatedContent");
        EnterTransition enterTransition = AnimationSpecs.fadeIn(null, 3);
        ExitTransition exitTransition = AnimationSpecs.fadeOut(null, 3);
        return new ContentTransform(enterTransition, exitTransition);
    }
}
