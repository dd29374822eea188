/*
 * Resolves string values from a ConfigCache: the constructor's key picks one map out of
 * cache.byKey, and zza looks names up in that map.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzo;

import java.util.Map;

public final class MapBackedResolver implements zzo {
    public final String key;
    public final ConfigCache cache;

    public MapBackedResolver(ConfigCache configCache, String str) {
        this.key = str;
        this.cache = configCache;
    }

    @Override
    public final String zza(String str) {
        Map map = (Map) this.cache.byKey.get(this.key);
        // A missing map, a missing name, and a name mapped to null all return null.
        if (map != null && map.containsKey(str)) {
            return (String) map.get(str);
        }
        return null;
    }
}
