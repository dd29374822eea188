/*
 * Static helper that sets a PersistableBundle as the extras on a ShortcutInfo builder.
 */
package app.core;

import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

public final class ShortcutExtras {
    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }
}
