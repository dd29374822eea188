/*
 * Static wrappers that call ShortcutInfo.Builder.setLongLived and
 * WindowInsets.Builder.setSystemGestureInsets on the builder passed in. Callers must run on a
 * platform level that provides these methods.
 */
package app.core;

import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class CompatHelpers
{

    public static void applyLongLived(final ShortcutInfo.Builder builder, final boolean isLongLived) {
        builder.setLongLived(isLongLived);
    }

    public static void applySystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
