// Stands for the R8 outline (name u21) that closes an inlined Layout (content group, node, two replaceable groups).
package app.core;

import androidx.compose.runtime.Composer;

public final class u21 {
    private u21() {}

    public static void e(Composer composer) {
        ComposerUtil.endGroups(composer);
    }
}
