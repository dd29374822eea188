// Stands for androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(ImageVector) (R8 name x0e).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * Holds a single static helper; the private constructor keeps the class from being instantiated.
 */
public final class x0e {
    private x0e() {}

    /**
     * Remembers a VectorPainter for the image in the composer's current group. Passing 0 as the
     * changed flags leaves Compose to compare the image itself before it reuses the painter.
     */
    public static VectorPainter b(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
