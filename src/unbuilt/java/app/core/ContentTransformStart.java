package app.core;

/**
 * Transition spec for the leading animated content; it builds the same enter and exit arguments as
 * ContentTransformEnd.
 */
public final class ContentTransformStart extends LambdaBase implements Function1 {
    public static final ContentTransformStart INSTANCE = new ContentTransformStart(1);

    public ContentTransformStart(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AnimatedScope) obj, "$this$AnimatedContent");
        return new ContentTransformSpec(EnterExitAnimations.enter(null, 3), EnterExitAnimations.exit(null, 3));
    }
}
