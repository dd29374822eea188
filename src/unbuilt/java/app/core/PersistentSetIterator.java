/*
 * Walks a persistent set in link order, starting from nextKey. Each map value stores the key that
 * follows, and iteration stops after as many elements as the map holds.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class PersistentSetIterator<E> implements Iterator<E>, KotlinEnumMarker {
    public int visited;
    public Object nextKey;
    public final Map<E, ObjectPair2> map;

    public PersistentSetIterator(final Object nextKey, final PersistentMapImpl map) {
        this.nextKey = nextKey;
        this.map = (Map) map;
    }

    @Override
    public final boolean hasNext() {
        // The visited count, not the links, bounds iteration: with three elements, the fourth call
        // to next throws NoSuchElementException.
        return this.visited < this.map.size();
    }

    @Override
    public final E next() {
        if (this.hasNext()) {
            final Object current = this.nextKey;
            ++this.visited;
            // A key that cannot be found in the map breaks the link chain, and that is reported as
            // a ConcurrentModificationException instead of returning the key.
            final ObjectPair2 link = this.map.get(current);
            if (link != null) {
                this.nextKey = link.next;
                return (E) current;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("Hash code of an element (");
            sb.append(current);
            sb.append(") has changed after it was added to the persistent set.");
            throw new ConcurrentModificationException(sb.toString());
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
