package app.core;

import android.app.NotificationManager;
import android.graphics.RenderNode;

/**
 * Thin wrappers around platform calls.
 */
public final class PlatformHelper {
    /**
     * Sets the pivot X coordinate of the given render node.
     */
    public static void setPivotXCompat(RenderNode node, float value) {
        node.setPivotX(value);
    }

    /**
     * Makes Google Play services the notification delegate of the given manager.
     */
    public static void applyGmsNotificationDelegate(NotificationManager manager) {
        // RenderNode and setNotificationDelegate both need API level 29 or higher. Callers must
        // check the SDK version.
        manager.setNotificationDelegate("com.google.android.gms");
    }
}
