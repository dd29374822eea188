/*
 * Composable content wrapper that provides the Android composition locals, taken from the holder's
 * configuration, around the given content.
 */
package app.core;

public final class ContentWrapperLambda extends LambdaBase implements Function2 {
    public final ContentHolder contentHolder;
    public final Function2<Composer, Integer, Unit> content;

    public ContentWrapperLambda(ContentHolder contentHolder, Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.contentHolder = contentHolder;
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 equals 2 only when the flags report no change and bit 0 is clear; only then, and
        // only while the composer is skipping, is the content skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AndroidCompositionLocals.provideAndroidLocals(this.contentHolder.localConfiguration, this.content, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
