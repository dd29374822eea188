/*
 * Returns the lowest value an Android color space allows for component zero.
 */
package app.core;

import android.graphics.ColorSpace;

public final class ColorSpaceUtil {

    public static float minValueOf(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }
}
