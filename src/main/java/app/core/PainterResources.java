// Stands for androidx.compose.ui.res.PainterResources_androidKt.painterResource, plus the R8 outline that wraps it in a
// replaceable group (group, key, id, composer).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PainterResources {
    private PainterResources() {}

    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter load(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** Outline: painterResource(id) inside a replaceable group with the given key. */
    public static Painter painterResource(Composer group, int key, int id, Composer composer) {
        group.startReplaceableGroup(key);
        Painter painter = PainterResources_androidKt.painterResource(id, composer, 0);
        group.endReplaceableGroup();
        return painter;
    }

    public static Painter load(Composer group, int key, int id, Composer composer) {
        return painterResource(group, key, id, composer);
    }

    public static Painter e(Composer group, int key, int id, Composer composer) {
        return painterResource(group, key, id, composer);
    }
}
