package app.core;

public final class NewRoomItem extends LambdaBase implements TripleFunction {
    public final ResultSupplier<vqd> onClick;

    public NewRoomItem(ResultSupplier<vqd> onClick) {
        super(3);
        this.onClick = onClick;
    }

    @Override
    public final Object apply(Object receiver$0, Object obj, Object obj2) {
        h57 item = (h57) receiver$0;
        p22 composer = (p22) obj;
        int i = ((Number) obj2).intValue();
        qi6.d(item, "$this$item");
        // If the item's change bits are not yet set, they are derived from composer.J(item). The
        // body is skipped only when the masked result equals 18 and skipping is allowed.
        if ((((i & 14) == 0 ? i | (composer.J(item) ? 4 : 2) : i) & 91) == 18 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d modifier = item.a(androidx.compose.ui.d.a.b, 1.0f);
            // The button label comes from a string resource, resolved through the composer.
            int i2 = fm.here.android.R.string.room_picker_new_room_button;
            RoomsScreenKt.LabeledCard(vz0.o(i2, composer), nt1.x, this.onClick, modifier, j12.a_4, composer, 24576, 0);
        }
        return vqd.a;
    }
}
