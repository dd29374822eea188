/*
 * Animated-visibility content that renders the visible Mood through MoodIndicator with fixed
 * sizing arguments. VisibilityTransitionHolder wraps the singleton INSTANCE.
 */
package app.core;

public final class VisibilityContentLambda extends LambdaBase implements QuadFunction {
    public static final VisibilityContentLambda INSTANCE = new VisibilityContentLambda(4);

    @Override
    public final Object invoke(Object scopeValue, Object moodValue, Object composerValue, Object changedValue) {
        VisibilityScope scope = (VisibilityScope) scopeValue;
        Mood mood = (Mood) moodValue;
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Intrinsics.checkNotNullParameter(mood, "visibleMood");
        // Mood's change bits arrive in bits 4 to 6 of the flags; shifting right by 3 and masking
        // with 0xe moves them into bits 1 to 3, where MoodIndicator reads its first argument.
        MoodIndicator.Content(mood, null, 0L, 0, 0.0f, 2, 4, composer, intValue >> 3 & 0xe | 0x1b0000, 30);
        return Unit.INSTANCE;
    }

    public VisibilityContentLambda(int arity) {
        super(arity);
    }
}
