/*
 * Integer division and base-2 logarithms rounded by a RoundingMode. divideRounded starts from the
 * truncated quotient and, depending on the mode, the remainder and the signs, moves it one step
 * away from zero. log2Rounded works from the leading-zero count of a positive int.
 */
package app.core;

import java.math.RoundingMode;

public final class IntegerRounding {

    public static int divideRounded(int p, int q, RoundingMode mode) {
        // null check
        mode.getClass();
        if(q == 0) {
            throw new ArithmeticException("/ by zero");
        }

        // Java's / truncates toward zero, so -7 / 2 gives -3 with rem -1; every mode starts from
        // this value.
        int div = p / q;
        int rem = p - q * div;
        if(rem == 0) {
            return div;
        }

        // 1 if p and q have the same sign, -1 otherwise
        int signum = (p ^ q) >> 0x1F | 1;
        switch(mode) {
            case UNNECESSARY: {
                if(rem != 0) {
                   throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }

                return div;
            }
            case DOWN: {
                return div;
            }
            case FLOOR: {
                if(signum < 0) {
                    break;
                }

                return div;
            }
            case UP: {
                break;
            }
            case CEILING: {
                if(signum > 0) {
                    break;
                }

                return div;
            }
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int absRem = Math.abs(rem);
                // rem2 equals 2|rem| - |q|: zero means exactly halfway and positive means past
                // half. For 7 / 2, rem 1 and |q| 2 give 0, a tie.
                int rem2 = absRem - (Math.abs(q) - absRem);
                if(rem2 == 0) {
                    if(mode != RoundingMode.HALF_UP) {
                        boolean even = true;
                        if(mode != RoundingMode.HALF_EVEN) {
                            even = false;
                        }

                        // On a tie HALF_DOWN keeps the truncated value and HALF_EVEN keeps it only
                        // if it is even, so 7 / 2 (div 3) becomes 4.
                        if(!(even & ((div & 1) != 0))) {
                            return div;
                        }
                    }
                }
                else if(rem2 <= 0) {
                    return div;
                }

                break;
            }
            default: {
                throw new AssertionError();
            }
        }

        // Every break arrives here; FLOOR on -7 / 2 turns -3 into -4.
        div += signum;
        return div;
    }

    public static int log2Rounded(int x, RoundingMode mode) {
        if(x <= 0) {
            throw new IllegalArgumentException(StringFormat.format("x (", x, ") must be > 0"));
        }

        switch(mode) {
            case UNNECESSARY: {
                // Once x is confirmed to be a power of two, this case falls through to DOWN and
                // FLOOR, which return the exact logarithm.
                if(!(x > 0 & (x - 1 & x) == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
            }
            case DOWN:
            case FLOOR: {
                return 31 - Integer.numberOfLeadingZeros(x);
            }
            case CEILING:
            case UP: {
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            }
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                // The result is the floor logarithm plus the sign bit of threshold minus x. For x
                // 6 the shifted threshold is 5, and 5 - 6 is negative, giving 3; x 5 gives 2.
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                // 0xB504F333 is floor(sqrt(2) * 2^31)
                return 31 - leadingZeros + (~~((0xB504F333 >>> leadingZeros) - x) >>> 31);
            }
            default: {
                throw new AssertionError();
            }
        }
    }
}
