/*
 * Wraps a long that packs two float bit patterns, width in the high 32 bits and height in the low
 * 32 bits; static helpers read that packing straight from a raw long. Unspecified packs two NaNs,
 * and because every comparison is on raw bits it still matches itself. The width and height
 * readers throw IllegalStateException when given it.
 */
package app.core;

@ImmutableValue
public final class Size2 {
    public final long packedValue;
    public static final long Unspecified;
    public static final long Zero;
    public static final int ZeroKind;
    
    static {
        ZeroKind = 0;
        Zero = SharedUtils.packFloats(0.0f, 0.0f);
        Unspecified = SharedUtils.packFloats(Float.NaN, Float.NaN);
    }

    public Size2(final long packedValue) {
        this.packedValue = packedValue;
    }
    
    public static final boolean equalPacked(final long n, final long n2) {
        // Raw bit comparison, so sizes that differ only between 0.0f and -0.0f are unequal.
        return n == n2;
    }
    
    public static final float getHeight(final long l) {
        if (l != Size2.Unspecified) {
            return Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        }
        throw new IllegalStateException("Size is unspecified".toString());
    }
    
    public static final float getMaxDimension(final long l) {
        // Uses absolute values: width -3 and height 2 give a maximum of 3 here and a minimum of 2
        // below.
        return Math.max(Math.abs(getWidth(l)), Math.abs(getHeight(l)));
    }
    
    public static final float getMinDimension(final long l) {
        return Math.min(Math.abs(getWidth(l)), Math.abs(getHeight(l)));
    }
    
    public static final float getWidth(final long l) {
        if (l != Size2.Unspecified) {
            return Float.intBitsToFloat((int)(l >> 32));
        }
        throw new IllegalStateException("Size is unspecified".toString());
    }
    
    public static final boolean isEmpty(final long n) {
        // Example: high half 0x3F800000 (1.0f) and low half 0 read as width 1.0 and height 0.0, so
        // isEmpty is true.
        return getWidth(n) <= 0.0f || getHeight(n) <= 0.0f;
    }
    
    public static String describe(final long l) {
        String string;
        if (l != Size2.Unspecified) {
            string = "Size(" + FloatFormat.toDecimalString(getWidth(l)) + ", " + FloatFormat.toDecimalString(getHeight(l)) + ")";
        }
        else {
            string = "Size.Unspecified";
        }
        return string;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean result = false;
        if (o instanceof Size2) {
            final long otherValue = ((Size2)o).packedValue;
            if (this.packedValue == otherValue) {
                result = true;
            }
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        final long packedValue = this.packedValue;
        // XOR of the two halves; for that same value the hash is 0x3F800000.
        return (int)(packedValue >>> 32 ^ packedValue);
    }
    
    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
