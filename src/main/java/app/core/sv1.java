// Stands for R8 outlines (name sv1): b opens three replaceable groups and reads the remembered value (an inlined
// rememberCoroutineScope); d = Modifier.weight(weight, fill = true) (the LayoutWeightElement a Row or Column scope adds).
package app.core;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class sv1 {
    private sv1() {}

    public static Object b(Composer composer, int key1, int key2, int key3) {
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        composer.startReplaceableGroup(key3);
        return composer.rememberedValue();
    }

    public static Modifier d(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
