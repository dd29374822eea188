/*
 * Reads one int half of a measured item's packed size: the low 32 bits for Vertical, the high 32
 * bits for any other orientation.
 */
package app.core;

public final class SizeExtractor {
    
    public static final int mainAxisSize(final MeasuredItem measuredItem, final LayoutOrientation orientation) {
        long size;
        // Example: size 0x0000000A00000014 gives 20 for Vertical and 10 otherwise.
        if (orientation == LayoutOrientation.Vertical) {
            final long size1 = measuredItem.size;
            final int c = SizeUnits.DEFAULT;
            size = (size1 & 0xFFFFFFFFL);
        }
        else {
            final long size2 = measuredItem.size;
            final int c = SizeUnits.DEFAULT;
            size = (size2 >> 32);
        }
        return (int)size;
    }
}
