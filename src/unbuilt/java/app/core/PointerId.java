/*
 * Immutable wrapper around a long id with value equality; the static helpers work on raw longs, so
 * callers can compare or describe ids without creating an instance.
 */
package app.core;

@ImmutableValue
public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public static final boolean valuesEqual(long j, long j2) {
        return j == j2;
    }

    public static String describe(long j) {
        return "PointerId(value=" + j + ')';
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PointerId) && this.value == ((PointerId) obj).value;
    }

    public final int hashCode() {
        long value = this.value;
        // XOR of the high and low 32 bits, the same folding as Long.hashCode, so equal values hash
        // equally.
        return (int) (value ^ (value >>> 32));
    }

    public final String toString() {
        return describe(this.value);
    }
}
