/*
 * Walks the parallel keys and values arrays of an ImmutableSortedMap from a start index, forward
 * or backward, and yields each pair as an immutable entry.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;

public final class ImmutableSortedMapIterator implements Iterator {
    public final ImmutableSortedMap map;
    public final boolean descending;

    public int index;

    public ImmutableSortedMapIterator(ImmutableSortedMap map, int index, boolean descending) {
        this.map = map;
        this.descending = descending;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        // Example: with three keys, starting at 2 and descending gives indices 2, 1, 0; ascending
        // from 0 stops once the index reaches 3.
        return descending
                ? index >= 0
                : index < (map.keys.length);
    }

    @Override
    public final Object next() {
        // next does not check hasNext, so calling it past the end throws
        // ArrayIndexOutOfBoundsException.
        Object key = map.keys[index];
        Object value = map.values[index];
        index = descending ? index - 1 : index + 1;
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
