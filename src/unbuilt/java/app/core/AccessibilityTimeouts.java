/*
 * Stateless singleton that forwards to AccessibilityManager.getRecommendedTimeoutMillis to adjust
 * a UI timeout for the user's accessibility settings.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {
    public static final AccessibilityTimeouts INSTANCE = new AccessibilityTimeouts();

    public AccessibilityTimeouts() {
    }

    public final int getRecommendedTimeout(AccessibilityManager accessibilityManager, int originalTimeout, int uiContentFlags) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
