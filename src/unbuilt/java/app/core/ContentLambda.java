/*
 * Recomposition lambda that calls ContentRenderer.render again with the saved holder, modifier and
 * ints, ignoring the int it receives.
 */
package app.core;

public final class ContentLambda extends LambdaBase implements Function2 {
    public final ParagraphIntrinsicsHolder holder;
    public final androidx.compose.ui.d modifier;
    public final int defaults;
    public final int modifierPlacement;

    /**
     * The third argument is stored as modifierPlacement and used as the flags; the fourth is
     * stored as defaults.
     */
    public ContentLambda(ParagraphIntrinsicsHolder paragraphIntrinsicsHolder, androidx.compose.ui.d dVar, int alignment, int i) {
        super(2);
        this.holder = paragraphIntrinsicsHolder;
        this.modifier = dVar;
        this.modifierPlacement = alignment;
        this.defaults = i;
    }

    @Override
    public final Object invoke(Object p0, Object value) {
        Composer composer = (Composer) p0;
        ((Number) value).intValue();
        // Sets bit 1 of the saved flags before passing them through RecomposeFlags.update.
        ContentRenderer.render(this.holder, this.modifier, composer, RecomposeFlags.update(this.modifierPlacement | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
