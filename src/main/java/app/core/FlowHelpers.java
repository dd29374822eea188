// Stands for androidx.compose.foundation.layout.SpacerKt.Spacer (UI members; the non-UI members of this merged class are names-core's).
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FlowHelpers {
    private FlowHelpers() {}

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void addSpacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
