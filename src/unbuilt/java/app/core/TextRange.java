package app.core;

@wt6
public final class TextRange {

    public static final int ZERO = 0;
    public static final long EMPTY;

    static {
        EMPTY = er8.c(0, 0);
    }

    /**
     * The start index is packed to the upper 32 bits in a long, and the end index is packed to the
     * lower 32 bits.
     */
    public final long packed;

    /**
     * A range between two index values packed inline in a Long. Note that the direction
     * is not enforced by this class. The start point may be before or after the end point.
     *
     * @param packedValue packed start and end.
     */
    public TextRange(long packedValue) {
        this.packed = packedValue;
    }

    /**
     * Returns true if the start is greater than the end.
     */
    public static final boolean isReversed(long $this$isReversed) {
        // Each half is cast to int, so it stays signed; packed start 5 and end 2 count as
        // reversed.
        return (int) ($this$isReversed >> 32) > (int) ($this$isReversed & 4294967295L);
    }

    /**
     * Returns the minimum value between the start and the end points.
     */
    public static final int getMin(long $this$min) {
        int start = (int) ($this$min >> 32);
        int end = (int) ($this$min & 4294967295L);
        return Math.min(start, end);
    }

    /**
     * Returns the maximum value between the start and the end points.
     */
    public static final int getMax(long $this$max) {
        int start = (int) ($this$max >> 32);
        int end = (int) ($this$max & 4294967295L);
        return Math.max(start, end);
    }

    /**
     * Returns the length of the range.
     */
    public static final int length(long $this$length) {
        // Never negative, whatever the direction: start 7, end 3 gives 4.
        return getMax($this$length) - getMin($this$length);
    }

    /**
     * Returns true if this range is a zero-length.
     */
    public static final boolean isCollapsed(long $this$isCollapsed) {
        return (int) ($this$isCollapsed >> 32) == (int) ($this$isCollapsed & 4294967295L);
    }

    public static final boolean areEqual(long lhs, long rhs) {
        // Compares the packed bits, so direction counts: (2, 5) differs from (5, 2).
        return lhs == rhs;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TextRange) && this.packed == ((TextRange) other).packed;
    }

    @Override
    public final int hashCode() {
        long j = this.packed;
        // Folds the two halves together by XOR, which gives the same result as Long.hashCode.
        return (int) ((-1) & j) ^ ((int) (j >>> 32));
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packed);
    }

    public static String toDisplayString(long $this$toDisplayString) {
        StringBuilder builderSb = new StringBuilder();
        builderSb.append("TextRange(");
        builderSb.append((int) ($this$toDisplayString >> 32));
        builderSb.append(", ");
        // Start 3, end 8 prints as TextRange(3, 8).
        return StringBuilders.appendAndBuild(builderSb, (int) ($this$toDisplayString & 4294967295L), ')');
    }
}
