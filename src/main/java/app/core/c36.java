// Stands for androidx.compose.material.IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content)
// (R8 name c36; the default mask 14 of the callers matches its three optional parameters).
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c36 {
    private c36() {}

    public static void a(Function0<Unit> onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
