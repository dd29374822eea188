/*
 * Cache loader that takes an app id, refreshes the manager from the config stored in F, then
 * returns that id's entry from a snapshot of H.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzfc;

public final class EventConfigLoader extends zq7 {
    public final naf appManager;

    public EventConfigLoader(naf appManager) {
        super(20);
        this.appManager = appManager;
    }

    @Override
    public final Object create(Object key) {
        String appId = (String) key;
        kk9.e(appId);
        naf manager = this.appManager;
        manager.n();
        kk9.e(appId);
        // Empty ids, ids missing from F, and configs whose zza() is 0 all yield null.
        if (!TextUtils.isEmpty(appId)) {
            z30 configs = manager.F;
            zzfc.zzd config = (zzfc.zzd) configs.get(appId);
            if (config != null && config.zza() != 0) {
                // The F lookup is repeated, so v runs only when the entry is still present;
                // otherwise F(appId) is called.
                if (configs.containsKey(appId) && configs.get(appId) != null) {
                    manager.v(appId, (zzfc.zzd) configs.get(appId));
                } else {
                    manager.F(appId);
                }
                // The snapshot of H is taken after v or F has run.
                return (com.google.android.gms.internal.measurement.zzb) manager.H.snapshot().get(appId);
            }
            return null;
        }
        return null;
    }
}
