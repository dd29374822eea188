/*
 * Static helper for integer division that supports every java.math.RoundingMode.
 */
package app.core;

import java.math.RoundingMode;

public final class IntegerRoundingMath {
    // Integer division whose quotient is rounded according to the given mode.
    public static int divide(int p, int q, RoundingMode mode) {
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int div = p / q;
        // Java division truncates toward zero, so rem has the sign of p and is zero exactly when q
        // divides p. In that case every mode returns div unchanged, and Integer.MIN_VALUE / -1
        // wraps back to Integer.MIN_VALUE.
        int rem = p - (q * div);
        if (rem == 0) {
            return div;
        }
        // signum is +1 when p and q have the same sign and -1 otherwise, which is the
        // away-from-zero step added to div. Example: -7 / 2 gives div -3, rem -1 and signum -1, so
        // FLOOR returns -4.
        int signum = ((p ^ q) >> 31) | 1;
        boolean increment = false;
        switch (mode) {
            case UP:
                increment = true;
                break;
            case UNNECESSARY:
                // A remainder here means the quotient is not exact.
                throw new ArithmeticException("Rounding necessary");
            case DOWN:
                increment = false;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                int absRem = Math.abs(rem);
                // Equals 2*|rem| - |q| without doubling, and its sign tells whether the remainder
                // is below, at or above half the divisor. Example: 7 / 2 with HALF_EVEN gives div
                // 3, rem 1 and a result of 0 here; div is odd, so 4 is returned.
                int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div & 1) != 0);
                    break;
                } else if (cmpRemToHalfDivisor <= 0) {
                    increment = false;
                    break;
                } else {
                    increment = true;
                    break;
                }
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }
}
