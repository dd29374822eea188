/*
 * Returns values from a buffer that stores key and value pairs side by side: from index 0 it
 * returns buffer[1] and moves the index to 2.
 */
package app.core;

public final class ValueIterator2<K, V> extends PersistentIterator<K, V, V> {

    @Override
    public final V next() {
        final var index = this.index;
        this.index = index + 2;
        return (V) this.buffer[index + 1];
    }
}
