/*
 * A list view whose positional reads come from an indexed source while membership comes from a
 * separate set.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class SetFilteredList<E> extends IndexedListBase<E> {
    public final Set<?> set;
    public final IndexedSource<E> list;

    public SetFilteredList(HashSet hashSet, IndexedSource sVar) {
        this.set = hashSet;
        this.list = sVar;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Membership is answered from the set alone, never by scanning the list, so lookups cost
        // one hash check.
        return this.set.contains(obj);
    }

    @Override // java.util.List
    public final E get(int i) {
        return this.list.get(i);
    }

    @Override // java.util.List
    public final int size() {
        return this.list.size();
    }
}
