/*
 * Composable lambda that runs content with the scope's contentScope unless Compose can skip it.
 */
package app.core;

public final class ContentWrapper extends LambdaBase implements Function2 {
    public final ComposableTriple<ContentScope, Composer, Integer, Unit> content;
    public final ScopeHolder scope;

    public ContentWrapper(final ComposableTriple<? super ContentScope, ? super Composer, ? super Integer, Unit> content, final ScopeHolder scope) {
        super(2);
        this.content = (ComposableTriple<ContentScope, Composer, Integer, Unit>) content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // 0xB keeps bits 0, 1 and 3 of the changed mask. Only a result of 2 with a skipping
        // composer skips, so a mask of 2 or 6 may skip while 3 always runs.
        if (((((Number)o2).intValue()) & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke(this.scope.contentScope, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
