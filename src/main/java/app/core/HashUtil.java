// Stands for the hash folding that data classes' hashCode inlines (invented name): one more field folded in.
package app.core;

public final class HashUtil {
    /** (hash + value.hashCode()) * multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int c(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** (hash + value.hashCode()) * multiplier, for a String field. */
    public static int mixString(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
