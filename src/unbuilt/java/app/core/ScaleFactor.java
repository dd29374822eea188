/*
 * Inline value type that stores two float scale factors in one long: x in the high 32 bits and y
 * in the low 32 bits. UNSPECIFIED is the packing of two NaNs, and the getters refuse to read it.
 */
package app.core;

@InlineValue
public final class ScaleFactor {

    public static final int NONE;
    public static final long UNSPECIFIED;

    public final long packedValue;

    static {
        NONE = 0;
        UNSPECIFIED = PointPacker.packFloats(Float.NaN, Float.NaN);
    }

    public ScaleFactor(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getScaleX_impl(long packedValue) {
        // The comparison is on the raw long, so only the exact bit pattern of UNSPECIFIED throws.
        // A pair of NaNs packed some other way would not throw.
        if (packedValue == UNSPECIFIED) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        // The top 32 bits are read as float bits. For example, packed value 0x3F80000040000000
        // gives x 1.0 and y 2.0.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float getScaleY_impl(long packedValue) {
        if (packedValue == UNSPECIFIED) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        return Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
    }

    public static String toString_impl(long packedValue) {
        StringBuilder sb = new StringBuilder();
        sb.append("ScaleFactor(");
        // This calls the getters, so converting UNSPECIFIED to a string throws
        // IllegalStateException.
        float x = getScaleX_impl(packedValue);

        // Round to 1 decimal
        float xFloat = x * 10.0f;
        // Scaling by 10, truncating and adding one when the dropped part is at least 0.5 rounds to
        // one decimal. For example, 1.26 becomes 12.6, then 12, then 13, which prints as 1.3.
        int xInt = (int) xFloat;
        if (xFloat - xInt >= 0.5f) xInt++;
        sb.append(xInt / 10.0f);

        sb.append(", ");

        float y = getScaleY_impl(packedValue);

        float yFloat = y * 10.0f;
        int yInt = (int) yFloat;
        if (yFloat - yInt >= 0.5f) yInt++;
        sb.append(yInt / 10.0f);

        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o instanceof ScaleFactor) {
            return this.packedValue == ((ScaleFactor) o).packedValue;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.packedValue;
        // Folds the high and low halves together the same way Long.hashCode does, which keeps the
        // hash consistent with equals on packedValue.
        return (int) (j ^ (j >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
