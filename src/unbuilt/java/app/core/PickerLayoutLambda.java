/*
 * Re-invokes SendStateView.show with the send state, modifier and flag values captured when the
 * lambda was made, using the composer passed in at call time.
 */
package app.core;

public final class PickerLayoutLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final SendState $items;
    public final androidx.compose.ui.d $modifier;

    /**
     * The SendState is stored in a field named $items; it is passed through to SendStateView.show
     * as is.
     */
    public PickerLayoutLambda(SendState sendState, androidx.compose.ui.d modifier, int changed, int defaultFlags) {
        super(2);
        this.$items = sendState;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured changed flags before ComposeUtils.updateChangedFlags;
        // the defaults mask is passed unchanged, and the obj2 integer is ignored.
        SendStateView.show(this.$items, this.$modifier, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
