// Stands for kotlin.collections.MapsKt.mapCapacity (obfuscated name; internal in the stdlib): the
// HashMap capacity that holds expectedSize entries without rehashing.
package app.core;

public final class mt7 {
    public static int p(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) ((float) expectedSize / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }
}
