/*
 * Singleton helper that hands a list of extra-data keys to an AccessibilityNodeInfo, which then
 * advertises those keys as available for that node.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public final class AccessibilityHelper {
    public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

    public final void setExtraDataKeys(AccessibilityNodeInfo info, List<String> keys) {
        info.setAvailableExtraData(keys);
    }
}
