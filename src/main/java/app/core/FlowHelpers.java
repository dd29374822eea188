// Stands for androidx.compose.foundation.layout.SpacerKt.Spacer (UI members; the non-UI members of this merged class are names-core's).
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.text.StringsKt;

public final class FlowHelpers {
    private FlowHelpers() {}

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void c(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void addSpacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** kotlin.text.toUShortOrNull (no sign but an optional '+', 0..65535), boxed as UShortValue. */
    public static UShortValue parseUShortOrNull(String value) {
        Integer parsed = value.startsWith("-") ? null : StringsKt.toIntOrNull(value);
        return parsed != null && parsed <= 65535 ? new UShortValue((short) (int) parsed) : null;
    }
}
