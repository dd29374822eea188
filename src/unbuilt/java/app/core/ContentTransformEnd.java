package app.core;

/**
 * Transition spec for the trailing animated content; it builds the same enter and exit arguments
 * as ContentTransformStart.
 */
public final class ContentTransformEnd extends LambdaBase implements Function1 {
    public static final ContentTransformEnd INSTANCE = new ContentTransformEnd(1);

    public ContentTransformEnd(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AnimatedScope) obj, "$this$AnimatedContent");
        return new ContentTransformSpec(EnterExitAnimations.enter(null, 3), EnterExitAnimations.exit(null, 3));
    }
}
