// Stands for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable (R8 name u3a; the key argument, always
// null, was dropped: its default bit is added).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class u3a {
    private u3a() {}

    public static <T> T a(Object[] inputs, Saver<T, ? extends Object> saver, Function0<? extends T> init, Composer composer, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, 0, defaults | 4);
    }
}
