// Stands for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable (callers pass inputs, saver, key, init).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class SaveableState {
    private SaveableState() {}

    public static Object remember(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, key, (Function0<Object>) init, composer, 0, 0);
    }
}
