/*
 * Supplies the one ApplicationInfoFlags value used for application-info queries.
 */
package app.core;

import android.content.pm.PackageManager;

public final class AppInfoFlags {
    
    // 128 is PackageManager.GET_META_DATA
    public static PackageManager.ApplicationInfoFlags defaultFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
