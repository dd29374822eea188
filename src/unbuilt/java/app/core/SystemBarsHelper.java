package app.core;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    /**
     * Only that one bit is in the mask, so other appearance flags are left unchanged.
     */
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // 16 is the light-navigation-bars appearance flag; 0 clears it
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
