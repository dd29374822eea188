/*
 * Takes exactly five environment configurations, indexes them by environment id, and picks the one
 * whose id matches the id stored in app settings. All work happens in the constructor, and the
 * three fields are final, so the list, the map and the selection are fixed once built.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

public final class LocaleSelection implements Selection {
    public final ImmutableList<EnvironmentConfig> items;
    public final ImmutableMap<EnvironmentKey, EnvironmentConfig> itemsByKey;
    public final EnvironmentConfig selected;

    public LocaleSelection(EnvironmentConfig first, EnvironmentConfig second, EnvironmentConfig third, EnvironmentConfig fourth, EnvironmentConfig fifth, AppSettings appSettings) {
        this.items = bj8.j(new EnvironmentConfig[]{first, second, third, fourth, fifth});
        int size = ts1.J(this.items, 10);
        // The computed value becomes the map's initial capacity, raised to 16 when it is smaller.
        int capacity = mt7.p(size);
        if(capacity < 16) {
            capacity = 16;
        }
        // A LinkedHashMap keeps the order of items; when two configs share an environment id, the
        // later one replaces the earlier under that key.
        Map map = new LinkedHashMap<>(capacity);
        for(EnvironmentConfig config: this.items) {
            map.put(new EnvironmentKey(config.environmentId), config);
        }
        this.itemsByKey = mbd.J(map);
        // The settings id is wrapped in the same key type used to fill the map, so the lookup
        // matches by environment id alone.
        this.selected = (EnvironmentConfig)nt7.r(new EnvironmentKey(appSettings.selectedEnvironmentId()), this.itemsByKey);
    }

    @Override  // app.here.amsaccount.market.v2.selection.Selection
    public final EnvironmentConfig getSelected() {
        return this.selected;
    }

    @Override  // app.here.amsaccount.market.v2.selection.Selection
    public final ImmutableList<EnvironmentConfig> getItems() {
        return this.items;
    }
}
