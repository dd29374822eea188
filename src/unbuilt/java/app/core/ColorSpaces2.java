/*
 * Packed colour-model identifiers, with describe mapping an exact packed value to its name or
 * Unknown.
 */
package app.core;

@ColorSpaceMarker
public final class ColorSpaces2 {
    public static final long CMYK;
    public static final int NONE = 0;
    public static final long LAB;
    public static final long RGB;
    public static final long XYZ;

    // component count in the high 32 bits, model id in the low 32 bits
    static {
        long three = 3;
        long threeComponents = three << 32;
        RGB = 0 & 0xffffffffL | threeComponents;
        XYZ = 1 & 0xffffffffL | threeComponents;
        LAB = threeComponents | 2 & 0xffffffffL;
        // CMYK is 4 << 32 | 3 = 17179869187, while RGB is 3 << 32 | 0 = 12884901888.
        CMYK = three & 0xffffffffL | (long) 4 << 32;
    }

    /**
     * Compares whole longs, so a matching model id with another component count gives Unknown.
     */
    public static String describe(long j) {
        return sameSpace(j, RGB) ? "Rgb" : sameSpace(j, XYZ) ? "Xyz" : sameSpace(j, LAB) ? "Lab" : sameSpace(j, CMYK) ? "Cmyk" : "Unknown";
    }

    public static final boolean sameSpace(long j, long j2) {
        return j == j2;
    }
}
