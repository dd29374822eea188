/*
 * Supplies the content of a button row. Each call either skips its group or emits, in order, the
 * stored icon tinted with the stored color, a spacer and the label text. The three fields are set
 * once in the constructor and read on every call, so one instance always draws the same icon,
 * color and label.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent extends LambdaBase implements TripleFunction {

    public final ImageVector icon;

    public final long color;

    public final String label;

    public ButtonContent(long color, ImageVector imageVector, String str) {
        super(3);
        this.icon = imageVector;
        this.color = color;
        this.label = str;
    }

    @Override
    public final Object apply(Object obj, Object composer, final Object obj2) {
        RowScope Button = (RowScope) obj;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The group is skipped only when the masked change bits equal 16 and the composer reports
        // skipping. For example, flags 17 give 17 & 0x51 = 17, so the content is emitted even
        // while skipping.
        if ((intValue & 0x51) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier iconModifier = androidx.compose.foundation.layout.h.n(modifier, 24);
            // The icon comes first, then the spacer, then the label, so changing this order
            // changes what appears on the left of the row.
            ImageContent.show(this.icon, null, iconModifier, this.color, composer2, 440, 0);
            FlowHelpers.spacer(androidx.compose.foundation.layout.h.r(modifier, 12), composer2);
            TextComposable.show(this.label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, null, null, composer2, 0, 3072, 57342);
        }
        return Unit.INSTANCE;
    }
}
