/*
 * Supplies maps from keys to value collections. Each createMap call asks
 * ArrayBackedList.newMapWithExpectedSize for one sized for the fixed capacity of 8.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public final class CapacityMapSupplier extends MapBuilder.WithKeys<Object> {
    public final int capacity;

    public CapacityMapSupplier() {
        this.capacity = 8;
    }

    @Override
    public final <K, V> Map<K, Collection<V>> createMap() {
        return ArrayBackedList.newMapWithExpectedSize(this.capacity);
    }
}
