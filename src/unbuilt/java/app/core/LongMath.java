/*
 * Long arithmetic helpers: division with a chosen RoundingMode, the greatest common divisor of
 * non-negative values, and a multiply that clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of
 * wrapping.
 */
package app.core;

import java.math.RoundingMode;

public final class LongMath {
    public static long divide(long j, long j2, RoundingMode roundingMode) {
        // A null mode throws here even when the division is exact; a zero divisor throws
        // ArithmeticException on the next line.
        roundingMode.getClass();
        long j3 = j / j2;
        long j4 = j - (j2 * j3);
        if (j4 == 0) {
            return j3;
        }
        // +1 or -1: the sign of the exact quotient
        int i2 = ((int) ((j ^ j2) >> 63)) | 1;
        // Java division truncates toward zero, so each mode adjusts the quotient by the sign when
        // needed. Example: -7 / 2 gives -3 with remainder -1 and sign -1; FLOOR yields -4, and
        // CEILING keeps -3.
        switch (roundingMode) {
            case UNNECESSARY:
                if (j4 == 0) {
                    return j3;
                }
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
                return j3;
            case FLOOR:
                if (i2 < 0) {
                    j3 += i2;
                }
                return j3;
            case UP:
                j3 += i2;
                return j3;
            case CEILING:
                if (i2 > 0) {
                    j3 += i2;
                }
                return j3;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long jAbs = Math.abs(j4);
                // Equals twice the remainder minus the divisor, both taken as absolute values:
                // positive means above half, and zero means an exact tie. Example, 7 / 2 under
                // HALF_EVEN: it is a tie and the quotient 3 is odd, so the result becomes 4.
                long jAbs2 = jAbs - (Math.abs(j2) - jAbs);
                if (jAbs2 == 0) {
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1L & j3) == 0)) {
                        return j3;
                    }
                } else if (jAbs2 <= 0) {
                    return j3;
                }
                j3 += i2;
                return j3;
            default:
                throw new AssertionError();
        }
    }

    public static long gcd(long j, long j2) {
        MathChecks.checkNonNegative(j, "a");
        MathChecks.checkNonNegative(j2, "b");
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // Binary gcd: strip the factors of two, then repeatedly replace the pair with the smaller
        // value and the odd part of their difference, restoring the shared twos at the end.
        // Example, gcd(12, 18): 3 and 9, then 3 and 3, so the result is 3 << 1 = 6.
        int iNumberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> iNumberOfTrailingZeros;
        int iNumberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j4 = j2 >> iNumberOfTrailingZeros2;
        while (j3 != j4) {
            long j5 = j3 - j4;
            long j6 = (j5 >> 63) & j5;
            long j7 = (j5 - j6) - j6;
            long j8 = j4 + j6;
            j3 = j7 >> Long.numberOfTrailingZeros(j7);
            j4 = j8;
        }
        return j3 << Math.min(iNumberOfTrailingZeros, iNumberOfTrailingZeros2);
    }

    public static long saturatedMultiply(long j, long j2) {
        int iNumberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j);
        int iNumberOfLeadingZeros2 = Long.numberOfLeadingZeros(j2);
        int iNumberOfLeadingZeros3 = Long.numberOfLeadingZeros(~j2);
        int leadingZeros = iNumberOfLeadingZeros3 + iNumberOfLeadingZeros2 + iNumberOfLeadingZeros;
        // The leading-zero counts bound the product's width. Above 65 the product always fits;
        // below 64 it always overflows and clamps to MAX_VALUE when the signs agree, or MIN_VALUE
        // when they differ.
        if (leadingZeros > 65) {
            return j * j2;
        }
        long j3 = ((j ^ j2) >>> 63) + Long.MAX_VALUE;
        if ((leadingZeros < 64) | ((j < 0) & (j2 == Long.MIN_VALUE))) {
            return j3;
        }
        long j4 = j * j2;
        return (j == 0 || j4 / j == j2) ? j4 : j3;
    }
}
