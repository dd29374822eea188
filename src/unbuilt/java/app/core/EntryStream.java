/*
 * A persistent map iterator that yields map entries; it only forwards the root node and the
 * iterator path to PathIteratorBase.
 */
package app.core;

import java.util.Map;

public final class EntryStream<K, V> extends PathIteratorBase<K, V, Map.Entry<? extends K, ? extends V>> {
    public EntryStream(MapNode mapNode, PersistentIterator[] persistentIterators) {
        super(mapNode, persistentIterators);
    }
}
