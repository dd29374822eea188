/*
 * A value class that stores an x/y offset in one long, with constants for zero and unspecified.
 * Its static accessors take the raw long, refuse the Unspecified value, and rebuild each float
 * from its 32-bit half; formatting, equality and hashing all work on that long.
 */
package app.core;

@ImmutableType
public final class DpOffset {
    public final long packedValue;
    public static final int $stable = 0;
    public static final long Zero = PackedFloats.pack(0, 0);
    /**
     * Both halves hold NaN. Because equals compares the packed bits, two Unspecified offsets are
     * equal even though NaN != NaN.
     */
    public static final long Unspecified = PackedFloats.pack(Float.NaN, Float.NaN);

    public DpOffset(long j) {
        this.packedValue = j;
    }

    // x is stored in the high 32 bits
    public static final float getX(long j) {
        if (j == Unspecified) {
            throw new IllegalStateException("DpOffset is unspecified".toString());
        }
        // Shifting right by 32 and casting to int keeps only the upper half, which is then read
        // back as float bits.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    // y is stored in the low 32 bits
    public static final float getY(long j) {
        if (j == Unspecified) {
            throw new IllegalStateException("DpOffset is unspecified".toString());
        }
        // The mask keeps the lower 32 bits; the cast to int then reinterprets them as float bits.
        return Float.intBitsToFloat((int) (4294967295L & j));
    }

    public static String format(long j) {
        if (j == Unspecified) {
            return "DpOffset.Unspecified";
        }
        // Example: a value packed from 1.5 and 2.0 prints as "(" then DpValue.format of each half,
        // joined by ", " and closed with ')'.
        return "(" + DpValue.format(getX(j)) + ", " + DpValue.format(getY(j)) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // XORs the upper and lower halves, so both coordinates affect the hash.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
