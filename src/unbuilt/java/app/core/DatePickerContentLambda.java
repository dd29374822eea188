/*
 * Two-argument restart lambda that calls ComposeSectionHelpers.DismissibleImage again with the
 * captured dismiss callback, painter, flag, modifier and alignment. It also passes the original
 * change and default bits. The composer comes from the first argument. The changed bits are OR-ed
 * with 1 and passed through qkf.L before the call.
 */
package app.core;

public final class DatePickerContentLambda extends g17 implements x45 {
    public final int $$changed;
    public final int $$default;
    public final q49 $baseContent;
    public final wb $centerAlignment;
    public final boolean $clockContent;
    public final androidx.compose.ui.d $modifier;
    public final h45<vqd> $onDismiss;

    public DatePickerContentLambda(h45<vqd> onDismiss, q49 painter, boolean z, androidx.compose.ui.d modifier, wb alignment, int i, int i2) {
        super(2);
        this.$onDismiss = onDismiss;
        this.$baseContent = painter;
        this.$clockContent = z;
        this.$modifier = modifier;
        this.$centerAlignment = alignment;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p22 composer = (p22) obj;
        ((Number) obj2).intValue();
        ComposeSectionHelpers.DismissibleImage(this.$onDismiss, this.$baseContent, this.$clockContent, this.$modifier, this.$centerAlignment, composer, qkf.L(this.$$changed | 1), this.$$default);
        return vqd.a;
    }
}
