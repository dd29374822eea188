package app.core;

/**
 * Composable icon for the text picker, tinted active only while mode is TEXT.
 */
public final class TextPickerContent extends LambdaBase implements Function2 {
    public final GifPickerState mode;

    public TextPickerContent(GifPickerState gifPickerState) {
        super(2);
        this.mode = gifPickerState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Draws the icon unless the changed flags allow skipping and the composer is skipping.
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            ImageVector icon = ComposableLambdas.composableLambda(composer, 1065930562, fm.here.android.R.drawable.ic_text_picker, composer);
            Icons.drawIcon(icon, null, null, this.mode == GifPickerState.TEXT ? ColorTokens.ACTIVE : ColorTokens.INACTIVE, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
