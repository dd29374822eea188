/*
 * Base for read-only iterators that walk an Object[] buffer from index up to size; next comes from
 * subclasses. reset points the same iterator at a new buffer and range, size starts at 0 so
 * hasNext starts false, and remove always throws.
 */
package app.core;

import java.util.Iterator;

public abstract class ArrayBufferIterator<K, V, T> implements Iterator<T>, KotlinEnumMarker {
    public int size;
    public int index;
    public Object[] buffer = MapNode.EMPTY.buffer;

    public final void reset(int size, int index, Object[] buffer) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
