// Stands for androidx.compose.runtime.Updater.set (mangled set-impl; forwards to the Kotlin holder).
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeUpdaters {
    private NodeUpdaters() {}

    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        Updater.set(composer, value, block);
    }
}
