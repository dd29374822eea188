package app.core;

public final class VisibilityContent extends LambdaBase implements TriFunction {
    public static final VisibilityContent instance = new VisibilityContent(3);

    public VisibilityContent(int $receiver) {
        super($receiver);
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        VisibilityScope scope = (VisibilityScope) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.d(scope, "$this$AnimatedVisibility");
        // Unlike the other bodies here, this one has no flag check and always renders
        // OnboardingPreview.
        OnboardingComposablesKt.OnboardingPreview(composer, 0);
        return Unit.a;
    }
}
