/*
 * Composable lambda that draws the captured image model through RemoteImage with 12 units of
 * padding and the standard quality options. It skips its work when Compose reports the inputs
 * unchanged.
 */
package app.core;

public final class ScaffoldContent extends Lambda implements Function2 {
    public final ImageRequestModel $content;

    public ScaffoldContent(ImageRequestModel $content) {
        super(2);
        this.$content = $content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The modifier starts from the empty Modifier companion and adds padding of 12.
            androidx.compose.ui.Modifier modifier = Modifiers.decorate(androidx.compose.ui.Modifier.Companion.b, PaddingFactory.of(12));
            QualityOptions.Defaults.Standard options = QualityOptions.Defaults.STANDARD;
            // Only the model, modifier and quality options are supplied. The trailing integers
            // tell RemoteImage which parameters were passed and which use their defaults.
            RemoteImage.render($content, null, modifier, null, null, null, null, null, null, null, options, null, $composer, 48, 6, 3064);
        }
        return Unit.INSTANCE;
    }
}
