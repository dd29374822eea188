/*
 * Forwards a StaticLayout.Builder and a hyphenation mode unchanged to StaticLayoutBuilderApi.
 */
package app.core;

import android.text.StaticLayout;

public final class StaticLayoutBuilderHelper {
    public static final void applyHyphenation(StaticLayout.Builder builder, int mode) {
        StaticLayoutBuilderApi.applyHyphenation(builder, mode);
    }
}
