/*
 * Item filter keyed by a KeySelector. sameKey compares the selected keys with Intrinsics.areEqual.
 * reset recounts a batch per key in insertion order, dropping over-limit items from the batch in
 * place.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class KeyCounter implements ItemFilter {
    public final KeySelector selector;
    public final LinkedHashMap counts;

    public KeyCounter(KeySelector keySelector) {
        super();
        this.selector = keySelector;
        this.counts = new LinkedHashMap<>();
    }

    @Override
    public final boolean sameKey(Object a, Object b) {
        KeySelector keySelector = this.selector;
        return Intrinsics.areEqual(keySelector.keyOf(a), keySelector.keyOf(b));
    }

    // Keeps at most seven items per key and removes the rest.
    @Override
    public final void reset(ItemFilter.Batch batch) {
        LinkedHashMap counts = this.counts;
        // Cleared first, so each batch is counted from scratch.
        counts.clear();
        Iterator<Object> iterator = batch.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Object key = this.selector.keyOf(item);
            Integer count = (Integer) counts.get(key);
            int v = count != null ? ((int) count) : 0;
            // Once a key has seven items, every later item with that key is removed and the count
            // stays at 7. Example: nine items sharing a key keep the first seven and lose the last
            // two.
            if (v == 7) {
                // Removes through the iterator, so batch.items must support Iterator.remove.
                iterator.remove();
            } else {
                counts.put(key, v + 1);
            }
        }
    }
}
