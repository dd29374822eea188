/*
 * Zero-argument function that, on each call, copies a LayerStateStore's states map into a new
 * immutable list of key/value Pairs, in the map's iteration order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class EntryPairsProvider extends Lambda implements Function0 {
    public final LayerStateStore store;

    public EntryPairsProvider(LayerStateStore store) {
        super(0);
        this.store = store;
    }

    @Override
    public final Object invoke() {
        Iterable<Map.Entry<Integer, ViewStateHolder>> entries = (Iterable) store.states.entrySet();
        // Presized to the entry count, or to 10 when the size cannot be known.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (Map.Entry entry : entries) {
            list.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return PersistentCollectionsKt.toImmutableList(list);
    }
}
