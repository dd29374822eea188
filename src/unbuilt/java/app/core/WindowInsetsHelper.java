/*
 * Reads a Context's current window insets through one shared instance. It asks the WindowManager
 * system service for the current WindowMetrics, available from Android API 30, and converts their
 * WindowInsets with InsetsSnapshot.fromPlatform.
 */
package app.core;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper shared = new WindowInsetsHelper();

    public final InsetsSnapshot getInsets(Context context) {
        Intrinsics.d(context, "context");
        WindowMetrics currentWindowMetrics = context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
        WindowInsets windowInsets = currentWindowMetrics.getWindowInsets();
        return InsetsSnapshot.fromPlatform(null, windowInsets);
    }
}
