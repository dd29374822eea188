// Stands for the R8 outline (name zi2) between two remembered values: close the last replaceable group, open the next one
// with the given key and read its remembered value.
package app.core;

import androidx.compose.runtime.Composer;

public final class zi2 {
    private zi2() {}

    public static Object a(Composer composer, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
