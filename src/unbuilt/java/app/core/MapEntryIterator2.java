/*
 * Iterates entries of an EntrySource whose buffer alternates keys and values.
 */
package app.core;

public final class MapEntryIterator2<K, V> extends ArrayBufferIterator {
    public final EntrySource<K, V> map;

    // Keys and values are stored interleaved in the buffer
    @Override
    public final Object next() {
        int i = this.index;
        // Steps two slots per entry: from index 4 it returns buffer[4] and buffer[5] and leaves
        // index at 6.
        this.index = i + 2;
        K k = (K) this.buffer[i];
        V v = (V) this.buffer[i + 1];
        return new SourceEntry<K, V>(this.map, k, v);
    }

    public MapEntryIterator2(EntrySource<K, V> map) {
        this.map = map;
    }
}
