// Stands for R8-merged androidx.compose.ui.res.StringResources_androidKt (o, p) + androidx.compose.ui.draw.ClipKt (d).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

public final class vz0 {
    private vz0() {}

    /**
     * Looks up string id from the current Context's resources, so the text follows the active
     * locale.
     */
    public static String o(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * Formats string id with args, e.g. a pattern "%1$d rooms" with args {3} gives "3 rooms".
     */
    public static String p(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /**
     * Clips the element's drawing to shape, e.g. a circle, without changing its measured size.
     */
    public static Modifier d(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
