/*
 * Static helper that forwards a type mask and Insets to WindowInsets.Builder.setInsets.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
