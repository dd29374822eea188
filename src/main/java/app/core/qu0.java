// The app's button under its R8 name: qu0.a = ButtonComposable.button (same arguments, the mask marks defaulted ones);
// a_4 its default modifier.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class qu0 {
    public static final Modifier a_4 = ButtonComposable.DEFAULT_MODIFIER;

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, boolean outlined, Shape shape, long contentColor,
            long containerColor, boolean inProgress, float disabledAlpha, ButtonStyles style, Function3 content, Composer composer,
            int changed, int changed1, int mask) {
        ButtonComposable.button(onClick, modifier, enabled, outlined, shape, contentColor, containerColor, inProgress, disabledAlpha,
                style, content, composer, changed, changed1, mask);
    }
}
