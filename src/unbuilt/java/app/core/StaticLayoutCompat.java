/*
 * Static helper that passes a StaticLayout.Builder and a flag on to
 * StaticLayoutHelper.setFallbackLineSpacing.
 */
package app.core;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    public static final void setBuilderFlag(StaticLayout.Builder builder, boolean value) {
        StaticLayoutHelper.setFallbackLineSpacing(builder, value);
    }
}
