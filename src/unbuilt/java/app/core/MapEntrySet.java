/*
 * Presents the entries of a SearchResults map as a set. Size and iteration are taken from the map
 * itself, and membership is answered with a key lookup rather than a scan of the entries.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet<K, V> extends AbstractSetCollection implements ScreenList<Map.Entry<? extends K, ? extends V>> {
    public final SearchResults<K, V> map;

    public MapEntrySet(SearchResults<K, V> map) {
        Intrinsics.d(map, "map");
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.getSize();
    }

    @Override
    public boolean contains(Object element) {
        // Anything that is not a Map.Entry is never contained.
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Intrinsics.d(entry, "element");
        Intrinsics.d(this.map, "map");
        Object value = this.map.get(entry.getKey());
        // a null lookup result still matches an entry whose key is mapped to null
        return value != null ? Intrinsics.areEqual(value, entry.getValue())
                : entry.getValue() == null && this.map.containsKey(entry.getKey());
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Each call returns a fresh MapEntryIterator over the same map, so iterations do not share
        // position.
        return new MapEntryIterator<>(this.map);
    }
}
