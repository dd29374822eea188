/*
 * Reads and writes a view's alpha, preferring the transition alpha and falling back to plain
 * getAlpha/setAlpha.
 */
package app.core;

import android.view.View;

public class AlphaCompat extends ViewHelper {
    /**
     * Static, so it is shared by every instance; once a NoSuchMethodError sets it false, no shown
     * code sets it back, and later calls skip the try.
     */
    public static boolean transitionAlphaSupported = true;

    public float readAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                // Clearing the flag means the missing method is only attempted once; control then
                // falls through to getAlpha.
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void writeAlpha(View view, float f) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError unused) {
                // The write is then retried through setAlpha below instead of being lost.
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }
}
