/*
 * Mutable settings that start in LOCAL_ONLY mode with a MapStore wrapped around a map built from
 * an empty list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class LocalStorageConfig {
    public StorageMode mode = StorageMode.LOCAL_ONLY;

    public Store store;

    public LocalStorageConfig() {
        Map map = MapUtils.toMap(new ArrayList<>(0));
        store = new MapStore(map);
    }
}
