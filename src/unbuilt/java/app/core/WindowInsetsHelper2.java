/*
 * Turns on light navigation bar appearance; passing the flag as the mask leaves the other
 * appearance bits unchanged.
 */
package app.core;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper2 {
    // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
