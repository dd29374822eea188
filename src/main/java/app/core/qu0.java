// The app's button under its R8 name (qu0.a: onClick, modifier, enabled, outlined, shape, container and content colour,
// loading, alpha, style, content; the mask marks defaulted arguments): ButtonComponent.compose. a_4 its default modifier.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class qu0 {
    public static final Modifier a_4 = ButtonComponent.DEFAULT_MODIFIER;

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, boolean outlined, Shape shape, long containerColor,
            long contentColor, boolean loading, float alpha, ButtonStyles style, Function3 content, Composer composer, int changed,
            int changed1, int mask) {
        ButtonComponent.compose(onClick, modifier, (mask & 4) != 0 || enabled, (mask & 8) == 0 && outlined, (mask & 16) != 0 ? null : shape,
                (mask & 32) != 0 ? 0L : containerColor, (mask & 64) != 0 ? 0L : contentColor, (mask & 128) == 0 && loading,
                (mask & 256) != 0 ? 1.0F : alpha, style == null ? ButtonStyles.DEFAULT : style, content, composer, 0, 0, 0);
    }
}
