/*
 * Value pair of a received bit count and the time it was taken, in seconds, compared and hashed by
 * both fields.
 */
package app.core;

public final class BitCount {

    public final long bitsReceived;
    public final double timestampSeconds;

    public final int hashCode() {
        long l = this.bitsReceived;
        long l2 = Double.doubleToLongBits(this.timestampSeconds);
        // Each 64-bit value is folded by XORing its halves; bitsReceived 1 at 0.0 seconds hashes
        // to 1*31 + 0 = 31.
        return (((int) (l ^ l >>> 32)) * 31) + ((int) (l2 >>> 32 ^ l2));
    }

    public final String toString() {
        return "BitCount(bitsReceived=" + this.bitsReceived + ", timestampSeconds=" + this.timestampSeconds + ")";
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BitCount)) {
                return false;
            }
            BitCount bitcount = (BitCount) other;
            if (this.bitsReceived != bitcount.bitsReceived) {
                return false;
            }
            else if (Double.compare(this.timestampSeconds, bitcount.timestampSeconds) != 0) {
                return false;
            }
        }
        return true;
    }

    public BitCount(long bitsReceived, double timestampSeconds) {
        this.bitsReceived = bitsReceived;
        this.timestampSeconds = timestampSeconds;
    }
}
