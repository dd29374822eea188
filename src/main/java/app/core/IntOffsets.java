// Stands for androidx.compose.ui.unit IntSize / IntOffset packing (x or width in the high 32 bits).
package app.core;

public final class IntOffsets {
    private IntOffsets() {}

    public static final long ZERO = 0L;
    public static final long ORIGIN = 0L;

    public static long pack(int x, int y) {
        return JvmClassMapping.pack(x, y);
    }

    public static long of(int x, int y) {
        return JvmClassMapping.pack(x, y);
    }
}
