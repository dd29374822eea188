// Stands for the R8 outline that writes a layout node's compound key hash (see NodeUpdater.applyConfig).
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositeKeys {
    private CompositeKeys() {}

    public static <T> void update(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        NodeUpdater.applyConfig(hash, composer, value, block);
    }

    public static <T> void updateKeyHash(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        NodeUpdater.applyConfig(hash, composer, value, block);
    }
}
