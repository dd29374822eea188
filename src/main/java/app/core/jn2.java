// Stands for the R8 outline (name jn2) that writes a layout node's compound key hash (see NodeUpdater.applyConfig).
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class jn2 {
    private jn2() {}

    public static <T> void c(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        NodeUpdater.applyConfig(hash, composer, value, block);
    }
}
