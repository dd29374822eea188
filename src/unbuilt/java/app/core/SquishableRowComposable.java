/*
 * Composable body of a SquishableRow that draws the colour palette from the state's current
 * contacts and colour. It passes a colour-selection callback and a contact-sticker supplier, both
 * remembered across recompositions and rebuilt only when their inputs change.
 */
package app.core;

public final class SquishableRowComposable extends LambdaBase implements TripleFunction {
    public final ColorPaletteState state;
    public final PaletteController controller;

    public SquishableRowComposable(PaletteController controller, ColorPaletteState state) {
        super(3);
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        SquishableRowScope SquishableRow = (SquishableRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(SquishableRow, "$this$SquishableRow");
        // With no change information for the scope, the composer is asked, and 4 is recorded if
        // the scope changed, else 2.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(SquishableRow) ? 4 : 2;
        }
        // For example, if the caller passes 16 and the scope is unchanged, the flags become 18 and
        // the body is skipped while the composer is skipping. If 0 is passed, 2 & 91 is 2, so the
        // body runs.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorPaletteState state = this.state;
            ContactList contacts = (ContactList) state.contacts.getValue();
            long color = ((Color2) state.color.getValue()).value;
            // Callbacks are remembered and rebuilt only when their captured inputs change
            composer.startReplaceableGroup(1488986870);
            boolean stateChanged = composer.changed(state);
            Object colorCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || colorCallback == empty) {
                colorCallback = new OnColorSelectedLambda(state);
                composer.updateRememberedValue(colorCallback);
            }
            Function1 onColorSelected = (Function1) colorCallback;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1488986938);
            PaletteController controller = this.controller;
            // Bitwise or, not ||, so both changed calls run every time. Each changed call reads
            // and updates a slot, and short-circuiting would shift the slots that follow.
            boolean inputsChanged = composer.changed(controller) | composer.changed(state);
            Object stickerCallback = composer.rememberedValue();
            if (inputsChanged || stickerCallback == empty) {
                stickerCallback = new GetContactStickerLambda(controller, state);
                composer.updateRememberedValue(stickerCallback);
            }
            ResultSupplier getContactSticker = (ResultSupplier) stickerCallback;
            composer.endReplaceableGroup();
            // Only the scope's change bits (mask 14) are passed on to DrawColorPalette.
            ColorPaletteKt.DrawColorPalette(SquishableRow, color, onColorSelected, getContactSticker, contacts, composer, intValue & 14);
        }
        return Unit.INSTANCE;
    }
}
