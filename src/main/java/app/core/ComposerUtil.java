// Stands for R8 outline methods: the close of an inlined Layout (content group, node, two replaceable groups), the
// data-class hashCode step (h + s.hashCode()) * m, and a five-string concat.
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerUtil {
    private ComposerUtil() {}

    /** Closes what an inlined Layout opened: the content group, the node, then its two replaceable groups. */
    public static void endGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** Closes groups in order: true closes a node, false a replaceable group (the composer's end(isNode) calls). */
    public static void ends(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            if (node) composer.endNode(); else composer.endReplaceableGroup();
        }
    }

    public static void endLayout(Composer composer) {
        endGroups(composer);
    }

    public static void endNode(Composer composer) {
        endGroups(composer);
    }

    public static void endNodeGroups(Composer composer) {
        endGroups(composer);
    }

    public static void endBox(Composer composer) {
        endGroups(composer);
    }

    public static void e(Composer composer) {
        endGroups(composer);
    }

    /** One data-class hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int c(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
