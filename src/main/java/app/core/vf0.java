// Stands for androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack) (R8 name vf0).
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class vf0 {
    private vf0() {}

    /**
     * While enabled, a system back press calls onBack instead of the default back handling. A
     * later recomposition with enabled false stops intercepting.
     */
    public static void a(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
