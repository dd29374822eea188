// Stands for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable (Java passes the default mask last).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class SaveableState {
    private SaveableState() {}

    public static <T> T remember(Object[] inputs, Saver<T, ? extends Object> saver, String key, Function0<? extends T> init, Composer composer, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, key, init, composer, 0, defaults);
    }

    public static <T> T rememberSaveable(Object[] inputs, Saver<T, ? extends Object> saver, String key, Function0<? extends T> init, Composer composer, int defaults) {
        // A call without a saver (StateFactory's) keeps its value while composed and saves nothing.
        if (saver == null) saver = androidx.compose.runtime.saveable.SaverKt.Saver((scope, value) -> null, value -> null);
        return RememberSaveableKt.rememberSaveable(inputs, saver, key, init, composer, 0, defaults);
    }
}
