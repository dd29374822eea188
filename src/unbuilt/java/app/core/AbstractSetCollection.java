/*
 * Gives a set the equality and hash rules of java.util.Set, so it matches any Set holding the same
 * elements whatever its class or iteration order.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetCollection<E> extends MatchGroups<E> implements Set<E> {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set other = (Set) obj;
        Intrinsics.d(other, "other");
        // Equal sizes plus containsAll mean the same elements, so {1, 2} equals {2, 1}.
        return size() == other.size() && containsAll((Collection) other);
    }

    @Override
    public int hashCode() {
        Iterator<E> it = iterator();
        int hashCode = 0;
        while (it.hasNext()) {
            E next = it.next();
            // A sum ignores order, so equal sets hash alike; a null element adds 0.
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }
}
