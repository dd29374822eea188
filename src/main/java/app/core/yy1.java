// Stands for the R8 outline (name yy1): painterResource(id) inside a replaceable group with the given key.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class yy1 {
    private yy1() {}

    public static Painter e(Composer group, int key, int id, Composer composer) {
        return PainterResources.painterResource(group, key, id, composer);
    }
}
