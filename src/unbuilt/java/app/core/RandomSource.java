/*
 * Random number base class whose subclasses supply only nextBits. Every double, float and ranged
 * int is derived from nextBits here. A static PlatformRandom is chosen once at class load from the
 * SDK version, and the Default subclass forwards each call to it.
 */
package app.core;

import java.io.Serializable;

public abstract class RandomSource {
    public static final Default defaultInstance = new Default();
    public static final PlatformRandom instance;

    static {
        PlatformSupport.INSTANCE.getClass();
        // A null version also takes the DefaultPlatformRandom branch.
        Integer sdkVersion = BuildInfo.INSTANCE.sdkVersion;
        // Devices below API 34 use the legacy implementation.
        instance = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new DefaultPlatformRandom() : new LegacyPlatformRandom();
    }

    /**
     * Shifting 26 bits left by 27 and adding 27 more bits gives a 53-bit integer; dividing by 2^53
     * maps it into [0, 1).
     */
    public double nextDouble() {
        return ((((long) nextBits(26)) << 27) + nextBits(27)) / 9.007199254740992E15d;
    }

    public double nextDoubleInRange(double from, double until) {
        double result;
        // The negated test also rejects NaN bounds, besides until less than or equal to from.
        if (!(until > from)) {
            String message = RangeMessages.boundsMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
        double span = until - from;
        // The halved path runs only when both bounds are finite but their difference is infinite,
        // for example -Double.MAX_VALUE to Double.MAX_VALUE, where each half is finite.
        if (!Double.isInfinite(span) || Double.isInfinite(from) || Double.isNaN(from) || Double.isInfinite(until) || Double.isNaN(until)) {
            result = (nextDouble() * span) + from;
        } else {
            // The span overflows, so it is scaled in two halves.
            double nextDouble = nextDouble();
            result = (((until / 2) - (from / 2)) * nextDouble) + from + (nextDouble * ((until / 2) - (from / 2)));
        }
        // Rounding can land on until, so such a result is moved down to the largest double below
        // it to keep the range half-open.
        return result >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : result;
    }

    public float nextFloat() {
        // 24 random bits divided by 2^24 gives a float in [0, 1).
        return nextBits(24) / 1.6777216E7f;
    }

    public int nextInt() {
        return nextBits(32);
    }

    /**
     * until must be positive, because nextIntInRange rejects until <= 0.
     */
    public int nextIntBelow(int until) {
        return nextIntInRange(0, until);
    }

    public int nextIntInRange(int from, int until) {
        int nextInt;
        if (until <= from) {
            String message = RangeMessages.boundsMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
        int span = until - from;
        // MIN_VALUE is exempt: from = Integer.MIN_VALUE and until = 0 gives a true span of 2^31,
        // which wraps to MIN_VALUE. The power-of-two branch then returns nextBits(31) + from.
        if (span <= 0 && span != Integer.MIN_VALUE) {
            // The span overflowed: draw until the value falls inside the range.
            while (true) {
                nextInt = nextInt();
                if (from <= nextInt && nextInt < until) {
                    return nextInt;
                }
            }
        } else {
            // The test holds only for powers of two. Span 8 has 28 leading zeros, so 3 bits are
            // drawn, giving 0 to 7.
            if (((-span) & span) == span) {
                return nextBits(31 - Integer.numberOfLeadingZeros(span)) + from;
            }
            while (true) {
                // bits is a non-negative 31-bit value. A draw in the last, incomplete block of
                // span values makes the sum overflow to a negative number and is drawn again, so
                // every residue is equally likely.
                int bits = nextInt() >>> 1;
                int value = bits % span;
                if (((bits - value) + (span - 1)) >= 0) {
                    nextInt = value;
                    break;
                }
            }
        }
        return nextInt + from;
    }

    /**
     * The only method subclasses must supply; every draw in this class is built from its results.
     */
    public abstract int nextBits(int bitCount);

    /**
     * Forwards each call to the static instance, so its results follow whichever PlatformRandom
     * was chosen at load.
     */
    public static final class Default extends RandomSource implements Serializable {
        @Override
        public final int nextBits(int bitCount) {
            return RandomSource.instance.nextBits(bitCount);
        }

        @Override
        public final double nextDouble() {
            return RandomSource.instance.nextDouble();
        }

        @Override
        public final double nextDoubleInRange(double from, double until) {
            return RandomSource.instance.nextDoubleInRange(from, until);
        }

        @Override
        public final float nextFloat() {
            return RandomSource.instance.nextFloat();
        }

        @Override
        public final int nextInt() {
            return RandomSource.instance.nextInt();
        }

        @Override
        public final int nextIntBelow(int until) {
            return RandomSource.instance.nextIntBelow(until);
        }

        @Override
        public final int nextIntInRange(int from, int until) {
            return RandomSource.instance.nextIntInRange(from, until);
        }
    }
}
