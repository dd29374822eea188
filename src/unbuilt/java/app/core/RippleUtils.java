/*
 * Ripple color helpers. sanitizeColors turns a null ColorStateList into a transparent one. On API
 * 27 and below, it logs a warning when the default color is transparent but the enabled-pressed
 * color is not. isEnabledAndActive reports whether a state set is enabled and also focused,
 * pressed or hovered.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public final class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATES = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String LOG_TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList sanitizeColors(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // The check only logs. The same list is returned either way.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                if (Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATES, 0)) != 0) {
                    Log.w(LOG_TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                }
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    public static boolean isEnabledAndActive(int[] iArr) {
        boolean z;
        boolean z2 = false;
        boolean z3 = false;
        // The order of states in the array does not matter. For example, {pressed, enabled}
        // returns true, while {enabled} alone or {pressed} alone returns false.
        for (int i : iArr) {
            if (i == android.R.attr.state_enabled) {
                z2 = true;
            } else if (i == android.R.attr.state_focused || i == android.R.attr.state_pressed
                    || i == android.R.attr.state_hovered) {
                z3 = true;
            }
        }
        if (z2 && z3) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
