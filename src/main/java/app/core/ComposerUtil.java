// Stands for an R8 outline: closes an inlined layout's groups (its content group, the node, then the two groups opened before it).
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerUtil {
    private ComposerUtil() {}

    public static void endGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
