// Stands for material3 Surface (R8 name kvc; b = Surface(modifier, shape, color, contentColor, elevation, border, content)
// with the arguments in R8's order: elevation, $changed, $default, colour, content colour, border, composer, modifier, shape,
// content). The colours are packed Color values.
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class kvc {
    private kvc() {}

    public static void b(float elevation, int changed, int defaults, long color, long contentColor, BorderStroke border, Composer composer,
                         Modifier modifier, Shape shape, Function2 content) {
        KvcKt.packedSurface(modifier, shape, color, contentColor, elevation, border, content, composer, 0);
    }
}
