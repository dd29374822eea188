// Stands for the R8 outline (name tl1): stringResource(id) inside a group opened with the given key and closed with
// ComposerImpl.end(isNode) (false: endReplaceableGroup).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class tl1 {
    private tl1() {}

    public static String a(Composer group, int key, int id, Composer composer, boolean isNode) {
        group.startReplaceableGroup(key);
        String value = StringResources_androidKt.stringResource(id, composer, 0);
        if (isNode) {
            group.endNode();
        } else {
            group.endReplaceableGroup();
        }
        return value;
    }
}
