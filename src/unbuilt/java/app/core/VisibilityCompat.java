/*
 * Sets a view's transition visibility. On API level 28 it uses the base implementation instead,
 * and after the first NoSuchMethodError it stops trying.
 */
package app.core;

import android.os.Build;
import android.view.View;

public class VisibilityCompat extends VisibilityBase {
    /**
     * Shared by all instances; once it is cleared, later calls on devices other than API 28 do
     * nothing.
     */
    public static boolean transitionVisibilitySupported = true;

    @Override
    public void applyVisibility(View view, int visibility) {
        // On API 28 exactly, the superclass path is taken instead of setTransitionVisibility.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.applyVisibility(view, visibility);
        } else if (transitionVisibilitySupported) {
            try {
                view.setTransitionVisibility((visibility));
            } catch (NoSuchMethodError e) {
                // Stop trying once the method turns out to be unavailable
                transitionVisibilitySupported = false;
            }
        }
    }
}
