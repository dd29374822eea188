/*
 * Keeps the host's enabledServices in step with the system accessibility state. When accessibility
 * turns on, it reloads the enabled services of all feedback types from the host's manager; when it
 * turns off, it stores an empty list.
 */
package app.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {

    public final AccessibilityHost host;

    public AccessibilityStateListener(AccessibilityHost host) {
        this.host = host;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityHost host = this.host;
        host.enabledServices = enabled
                ? host.manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                : EmptyList.INSTANCE;
    }
}
