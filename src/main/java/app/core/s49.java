// Stands for androidx.compose.ui.res.PainterResources_androidKt.painterResource (R8 name s49).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class s49 {
    private s49() {}

    /**
     * Loads drawable id as a Painter: vector XML becomes a vector painter and raster images a
     * bitmap painter, the two kinds painterResource supports.
     */
    public static Painter a(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
