/*
 * Two-argument composable body that applies the theme's body text style. Inside that style it
 * composes a WrappedContentBody built from the two content lambdas and the enabled flag given at
 * construction.
 */
package app.core;

public final class WrappedContentLambda extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 keeps bits 0, 1 and 3 of the change flags. Flags of 2 give 2, so the body is
        // skipped when the composer is skipping; flags of 3 give 3, so it runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The text style comes from the TextTheme read through the PreviewDefaults.FACTORY
            // composition local.
            TextStyleProvider.provide(
                    ((TextTheme) composer.consume(PreviewDefaults.FACTORY)).bodyStyle,
                    ComposableLambdas.create(225114541, composer, new WrappedContentBody(primaryContent, secondaryContent, enabled)),
                    composer,
                    48);
        }
        return Unit.INSTANCE;
    }

    public WrappedContentLambda(
            Function2<? super Composer, ? super Integer, Unit> primaryContent,
            Function2<? super Composer, ? super Integer, Unit> secondaryContent,
            boolean enabled) {
        // Arity 2 matches the composer and flags arguments of invoke.
        super(2);
        this.primaryContent = (Function2<Composer, Integer, Unit>) primaryContent;
        this.secondaryContent = (Function2<Composer, Integer, Unit>) secondaryContent;
        this.enabled = enabled;
    }

    public final Function2<Composer, Integer, Unit> primaryContent;
    public final Function2<Composer, Integer, Unit> secondaryContent;
    public final boolean enabled;
}
