/*
 * A read-only ListIterator over positions 0 to size - 1, where subclasses supply getElement and
 * this class tracks one cursor. The cursor sits between elements: next reads the slot at the
 * cursor and then advances, while previous steps back and then reads. add and set always throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends UnmodifiableIterator<Object> implements ListIterator<Object> {
    /**
     * A fixed element count; the cursor ranges over 0 to size inclusive.
     */
    public final int size;
    public int cursor;

    public IndexedListIterator(int i, int i2) {
        int unused = IndexChecks.FLAGS;
        // The start position may equal size, which places the cursor after the last element. A
        // start below 0 or above size throws IndexOutOfBoundsException; for example, size 3
        // accepts starts 0 to 3.
        if (i2 < 0 || i2 > i) {
            throw new IndexOutOfBoundsException(IndexChecks.indexMessage(i2, i, "index"));
        }
        this.size = i;
        this.cursor = i2;
    }

    @Deprecated
    public final void rejectAdd(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // rejectAdd always throws, so the throw on the next line is never reached.
        rejectAdd(obj);
        throw null;
    }

    @Deprecated
    public final void rejectSet(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    /**
     * With size 3 and cursor 1, next returns getElement(1) and leaves the cursor at 2. At cursor 3
     * it throws NoSuchElementException.
     */
    @Override // java.util.Iterator, java.util.ListIterator
    public final E next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final E previous() {
        // With cursor 3, previous moves the cursor to 2 and returns getElement(2), so a next right
        // after returns the same element.
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 at cursor 0, matching the ListIterator contract.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        rejectSet(obj);
        throw null;
    }

    /**
     * Receives only indices 0 to size - 1, because next and previous check bounds first.
     */
    public abstract E getElement(int i);
}
