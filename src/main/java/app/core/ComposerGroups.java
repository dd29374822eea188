// Stands for R8 outlines around remembered values (start groups with keys and read the remembered value; close a group and
// open the next) and group closes (see GroupEnds).
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerGroups {
    private ComposerGroups() {}

    public static Object nextGroup(Composer composer, int key) {
        return zi2.a(composer, key);
    }

    public static Object replaceGroupAndGetRemembered(Composer composer, int key) {
        return zi2.a(composer, key);
    }

    /** end(isNode), then the next group with the key, then its remembered value. */
    public static Object endAndStartGroup(Composer composer, boolean isNode, int key) {
        end(composer, isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    public static Object startAndRead(Composer composer, int key1, int key2, int key3) {
        return sv1.b(composer, key1, key2, key3);
    }

    public static Object startGroupsAndGetRemembered(Composer composer, int key1, int key2, int key3) {
        return sv1.b(composer, key1, key2, key3);
    }

    public static Object startAndRemember(Composer composer, int key1, int key2) {
        return ComposeGroups.startAndRemember(composer, key1, key2);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupEnds.end(composer, first, second, third, fourth);
    }

    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupEnds.end(composer, first, second, third, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
