/*
 * Two-argument lambda that either lets a skipping composer skip its group or calls
 * NavigationHost.Navigate with the captured style, back stack and modifier.
 */
package app.core;

public final class ComposableSlotLambda extends ArityLambda implements Lambda2 {
    public final androidx.compose.ui.d modifier;
    public final TextStyleConfig textStyle;
    public final ScreenBackStack state;

    public ComposableSlotLambda(TextStyleConfig textStyle, ScreenBackStack state, androidx.compose.ui.d modifier) {
        super(2);
        this.textStyle = textStyle;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Only the bits under mask 11 are tested: 2 and 6 both give 2 and permit a skip, while 3
        // gives 3 and always navigates.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationHost.Navigate(this.textStyle, this.state, this.modifier, null, null, null, null, composer, 0, 120);
        }
        return UnitValue.INSTANCE;
    }
}
