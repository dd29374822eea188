/*
 * Base for read-only iterators that step through an Object[] buffer. hasNext reports whether index
 * is still below size, and subclasses advance index and refill buffer and size. A new iterator
 * points at MapTrieNode.EMPTY's buffer with index and size both zero, so it has no elements until
 * a subclass sets them. remove always throws.
 */
package app.core;

import java.util.Iterator;

public abstract class PersistentIterator<K, V, T> implements Iterator<T>, MappedMarker {
    public Object[] buffer;
    public int index;
    public int size;

    public PersistentIterator() {
        super();
        final MapTrieNode emptyNode = MapTrieNode.EMPTY;
        final Object[] buffer = MapTrieNode.EMPTY.buffer;
        this.buffer = buffer;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
