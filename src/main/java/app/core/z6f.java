// Stands for R8-merged androidx.compose.foundation.layout.SpacerKt (c = Spacer) + kotlinx.coroutines.flow.FlowKt + geometry helpers.
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class z6f {
    private z6f() {}

    public static void c(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
