// Stands for R8 outlines around remembered values (start groups with keys and read the remembered value; close a group and
// open the next) and group closes (see GroupEnds).
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposeGroups {
    private ComposeGroups() {}

    public static Object startAndRemember(Composer composer, int key1, int key2) {
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        return composer.rememberedValue();
    }

    public static Object startGroups(Composer composer, int key1, int key2) {
        return startAndRemember(composer, key1, key2);
    }

    public static Object b(Composer composer, int key1, int key2) {
        return startAndRemember(composer, key1, key2);
    }

    public static Object rememberedInGroups(Composer composer, int key1, int key2, int key3) {
        return sv1.b(composer, key1, key2, key3);
    }

    public static Object startGroupsAndRead(Composer composer, int key1, int key2, int key3) {
        return sv1.b(composer, key1, key2, key3);
    }

    public static void a(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupEnds.end(composer, first, second, third, fourth);
    }

    public static void endColumn(Composer composer) {
        ComposerUtil.endGroups(composer);
    }
}
