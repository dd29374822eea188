// Stands for the R8 outline (name sw7) that closes four composer groups: each flag true ends a node (ComposerImpl.end(true) =
// endNode), false a replaceable group (end(false) = endReplaceableGroup).
package app.core;

import androidx.compose.runtime.Composer;

public final class sw7 {
    private sw7() {}

    public static void a(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
