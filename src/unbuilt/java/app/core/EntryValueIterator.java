/*
 * Iterates over the values of a SnapshotStateMap on top of the base entry iterator; next hands
 * back the value of the current entry.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator<K, V> extends EntryIteratorBase<K, V> implements Iterator<V>, KotlinEnumMarker {
    public EntryValueIterator(SnapshotStateMap map, Iterator iterator) {
        super(map, iterator);
    }

    @Override
    public V next() {
        Map.Entry<? extends K, ? extends V> entry = this.current;
        // With no current entry there is nothing to return, so it throws instead of yielding null.
        if(entry == null) {
            throw new IllegalStateException();
        }
        // The entry is saved before advancing, so the value comes from the entry that was current
        // on entry to next.
        this.advance();
        return entry.getValue();
    }
}
