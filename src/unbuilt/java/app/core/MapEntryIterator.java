/*
 * Walks a flat buffer of alternating keys and values, returning each pair as one MapEntry.
 */
package app.core;

public final class MapEntryIterator<K, V> extends PersistentIterator {
    @Override
    public final Object next() {
        int index = this.index;
        this.index += 2;
        return new MapEntry<>(this.buffer[index], this.buffer[index + 1]);
    }
}
