package app.core;

/**
 * Wraps a bitmap config code. Equality and hash use only the int value.
 */
@InlineClass
public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int i) {
        this.value = i;
    }

    public static final boolean equalsImpl(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BitmapConfig) && this.value == ((BitmapConfig) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        int i = this.value;
        // Codes 0 to 4 map to Argb8888, Alpha8, Rgb565, F16 and Gpu. Any other value prints
        // Unknown.
        return equalsImpl(i, 0) ? "Argb8888" : equalsImpl(i, 1) ? "Alpha8" : equalsImpl(i, 2) ? "Rgb565" : equalsImpl(i, 3) ? "F16" : equalsImpl(i, 4) ? "Gpu" : "Unknown";
    }
}
