/*
 * A composable lambda that renders the literal label "Next" through LabelText.
 */
package app.core;

public final class NextButtonLambda extends LambdaBase implements Function2 {
    public static final NextButtonLambda INSTANCE = new NextButtonLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the body when its changed bits masked by 11 equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LabelText.text("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public NextButtonLambda(int i) {
        super(i);
    }
}
