/*
 * Converts between 32-bit floats and IEEE 754 half-precision bit patterns stored in a short. Both
 * directions handle zeros, subnormals, infinities and NaN.
 */
package app.core;

@wt6
public final class HalfFloat implements Comparable<HalfFloat> {

    public static final Holder HOLDER = new Holder();

    public static final class Holder {}

    public static final float HALF;

    static {
        floatToHalf(1.0F);
        floatToHalf(-1F);
        HALF = Float.intBitsToFloat(0x3f000000);
    }

    public static final float halfToFloat(short s) {
        // Half layout: sign in bit 15, five exponent bits at 10 to 14, and ten mantissa bits; for
        // example, 0x3C00 gives exponent 15 and mantissa 0.
        int i = 0x8000 & s;
        int j = (0xffff & s) >>> 10 & 0x1f;
        int k = s & 0x3ff;
        int l;
        if(j == 0) {
            if(k != 0) {
                // subnormal: 0.5 with the mantissa added to its low bits, minus 0.5
                float f = Float.intBitsToFloat(k + 0x3f000000) - HALF;
                if(i != 0)
                    return -f;
                else
                    return f;
            }
            j = 0;
            l = 0;
        } else {
            l = k << 13;
            // Exponent 31 is infinity or NaN and maps to float exponent 255; a NaN also gets bit
            // 22 set, so it stays a NaN after widening.
            if(j == 31) {
                j = 255;
                if(l != 0)
                    l |= 0x400000;
            } else {
                // Rebias from 15 to 127: 0x3C00 becomes exponent 127 with an empty mantissa, which
                // is exactly 1.0f.
                j += 112;
            }
        }
        return Float.intBitsToFloat(i << 16 | j << 23 | l);
    }

    public static short floatToHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = bits >>> 31;
        int exponent = bits >>> 23 & 0xff;
        int mantissa = bits & 0x7fffff;
        int outExponent = 31;
        int outMantissa = 0;
        int result;
        if(exponent == 255) {
            // A float NaN becomes a half NaN with mantissa 0x200, while infinity keeps mantissa 0.
            if(mantissa != 0)
                outMantissa = 512;
            result = sign << 15 | outExponent << 10 | outMantissa;
        } else {
            // Rebias from 127 to 15; for example, 1.0f has exponent 127, which gives 15 and the
            // result 0x3C00.
            exponent -= 112;
            if(exponent >= 31) {
                // overflow becomes infinity
                result = sign << 15 | outExponent << 10 | outMantissa;
            } else
            if(exponent <= 0) {
                // Values below the half normal range become subnormals by shifting in the implicit
                // leading bit; exponents under -10 leave mantissa 0, which is a signed zero.
                if(exponent >= -10) {
                    int shifted = (0x800000 | mantissa) >> (1 - exponent);
                    if((shifted & 0x1000) != 0)
                        shifted += 0x2000;
                    outMantissa = shifted >> 13;
                }
                outExponent = 0;
                result = sign << 15 | outExponent << 10 | outMantissa;
            } else {
                // The mantissa is cut to ten bits and rounded up when bit 12 of the input is set;
                // the carry can ripple into the exponent.
                outMantissa = mantissa >> 13;
                if((bits & 0x1000) != 0)
                    result = sign << 15 | (exponent << 10 | outMantissa) + 1;
                else
                    result = sign << 15 | exponent << 10 | outMantissa;
            }
        }
        return (short)result;
    }

    @Override
    public int compareTo(HalfFloat other) {
        return 0;
    }
}
