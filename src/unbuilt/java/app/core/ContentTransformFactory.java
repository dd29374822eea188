package app.core;

/**
 * Fades the new content in while the old content fades out, both using default specs.
 */
public final class ContentTransformFactory extends Lambda implements Function1 {
    public static final ContentTransformFactory INSTANCE = new ContentTransformFactory(1);

    public ContentTransformFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((TransitionScope) o, "$this$AnimatedContent");
        EnterTransition enter = EnterExit.fadeIn(null, 3);
        ExitTransition exit = EnterExit.fadeOut(null, 3);
        return new ContentTransform(enter, exit);
    }
}
