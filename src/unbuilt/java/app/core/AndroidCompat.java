/*
 * Wraps two Android calls: a color space's maximum value for component 0, and setting an
 * EditText's autofill importance to 2, which is IMPORTANT_FOR_AUTOFILL_NO.
 */
package app.core;

import android.graphics.ColorSpace;
import android.widget.EditText;

public final class AndroidCompat {
    public static float maxComponentValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static void markNotImportantForAutofill(EditText editText) {
        editText.setImportantForAutofill(2);
    }
}
