package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewRoomItem extends LambdaBase implements TripleFunction {
    public final Function0<Unit> onClick;

    public NewRoomItem(Function0<Unit> onClick) {
        super(3);
        this.onClick = onClick;
    }

    @Override
    public final Object apply(Object receiver$0, Object obj, Object obj2) {
        LazyItemScope item = (LazyItemScope) receiver$0;
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        qi6.d(item, "$this$item");
        // If the item's change bits are not yet set, they are derived from composer.changed(item). The
        // body is skipped only when the masked result equals 18 and skipping is allowed.
        if ((((i & 14) == 0 ? i | (composer.changed(item) ? 4 : 2) : i) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = item.fillParentMaxHeight(Modifier.Companion, 1.0f);
            // The button label comes from a string resource, resolved through the composer.
            int i2 = fm.here.android.R.string.room_picker_new_room_button;
            RoomsScreenKt.LabeledCard(vz0.o(i2, composer), nt1.x, this.onClick, modifier, j12.a_4, composer, 24576, 0);
        }
        return vqd.a;
    }
}
