/*
 * Static helper that forwards a boolean to the builder's setUseLineSpacingFromFallbacks setting.
 */
package app.core;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
    public static void setFallbackLineSpacing(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
