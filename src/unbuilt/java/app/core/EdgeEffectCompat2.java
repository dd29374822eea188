/*
 * Creates, measures and pulls edge effects across platform versions. From API 31 (S) it uses
 * EdgeEffectCompat; on older versions it builds a ResettingEdgeEffect and pulls with onPull.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat2 {
    public static EdgeEffect createEdgeEffect(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? EdgeEffectCompat.INSTANCE.create(context, null)
                : new ResettingEdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        // Older platforms have no stretch distance to query, so they always report 0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? EdgeEffectCompat.INSTANCE.getDistance(edgeEffect)
                : 0.0f;
    }

    public static void pullEdge(EdgeEffect edgeEffect, float f) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectCompat.INSTANCE.pullDistance(edgeEffect, f, 0.0f);
        } else {
            // The 0 is the displacement argument to onPull.
            edgeEffect.onPull(f, 0.0f);
        }
    }
}
