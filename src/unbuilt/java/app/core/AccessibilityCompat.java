package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

/**
 * Sets the minimum interval between content-change events of an accessibility node.
 */
public final class AccessibilityCompat {
    public static void setContentChangeInterval(AccessibilityNodeInfo node, Duration interval) {
        // Converts the j$.time Duration to the java.time.Duration that the platform method takes.
        node.setMinDurationBetweenContentChanges(TimeConversions.convert(interval));
    }
}
