// Stands for androidx.compose.ui.unit IntSize / IntOffset packing (x or width in the high 32 bits).
package app.core;

public final class IntSizes {
    private IntSizes() {}

    public static long pack(int x, int y) {
        return JvmClassMapping.pack(x, y);
    }

    public static long packIntSize(int x, int y) {
        return JvmClassMapping.pack(x, y);
    }

    public static long of(int width, int height) {
        return JvmClassMapping.pack(width, height);
    }
}
