/*
 * Makes RecyclerView smooth scrolls take 100 divided by the screen dpi milliseconds per pixel, so
 * 1000 px at 320 dpi takes 312.5 ms.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DpiSmoothScroller extends LinearSmoothScroller {
    public DpiSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / ((float) displayMetrics.densityDpi);
    }
}
