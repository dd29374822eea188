/*
 * Immutable map of ScopedEntry values that keeps both a tree keyed by EntryKey for lookup and an
 * ordered list for iteration. Removal returns a new instance that leaves this one unchanged.
 * Equality, hashing, printing and iteration all follow the list order, so two maps holding the
 * same entries in different order are unequal.
 */
package app.core;

import java.util.Iterator;

public final class OrderedEntryMap implements Iterable<ScopedEntry> {
    public final ImmutableTreeMap<EntryKey, ScopedEntry> root;
    /**
     * Holds the same entries as root in iteration order; equals assumes its length matches root's
     * size.
     */
    public final ImmutableOrderedList<ScopedEntry> order;

    public OrderedEntryMap(ImmutableTreeMap<EntryKey, ScopedEntry> root, ImmutableOrderedList<ScopedEntry> order) {
        this.root = root;
        this.order = order;
    }

    /**
     * An absent key returns this same instance. Otherwise the entry is dropped from both the tree
     * and the list, keeping them in step.
     */
    public final OrderedEntryMap without(EntryKey namespace) {
        ScopedEntry found = this.root.get(namespace);

        if (found == null) {
            return this;
        } else {
            ImmutableTreeMap<EntryKey, ScopedEntry> tree = this.root.remove(namespace);
            ImmutableOrderedList<ScopedEntry> list = this.order.minus(found);
            return new OrderedEntryMap(tree, list);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && OrderedEntryMap.class == o.getClass()) {
            OrderedEntryMap other = (OrderedEntryMap) o;
            // Sizes are compared on root first, which makes the pairwise walk below safe because
            // both lists then have as many entries.
            if (this.root.size() != other.root.size()) {
                return false;
            } else {
                Iterator<ScopedEntry> thisIt = this.order.iterator();
                Iterator<ScopedEntry> thatIt = other.order.iterator();

                // Iteration casts to ImmutableOrderedList.Cursor, so order.iterator() must return
                // that type or a ClassCastException follows.
                while (((ImmutableOrderedList.Cursor) thisIt).inner.hasNext()) {
                    ScopedEntry thisEntry = (ScopedEntry) ((ImmutableOrderedList.Cursor) thisIt).next();
                    ScopedEntry thatEntry = (ScopedEntry) ((ImmutableOrderedList.Cursor) thatIt).next();
                    if (!thisEntry.equals(thatEntry)) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Iterator<ScopedEntry> iterator = this.order.iterator();

        int result = 0;
        while (((ImmutableOrderedList.Cursor) iterator).inner.hasNext()) {
            ScopedEntry entry = (ScopedEntry) ((ImmutableOrderedList.Cursor) iterator).next();
            // Each entry folds in its key id hash and then its data hash, so order counts. With
            // one entry whose id hash is 2 and data hash is 3, the result is 2 * 31 + 3 = 65.
            result = entry.getData().hashCode() + (entry.getKey().id.hashCode() + result * 31) * 31;
        }

        return result;
    }

    @Override
    public final Iterator<ScopedEntry> iterator() {
        return this.order.iterator();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        Iterator<ScopedEntry> iterator = this.order.iterator();
        // Tracks the first entry so the separator goes only between entries: two entries print as
        // "[a, b]", an empty map as "[]".
        boolean firstIter = true;
        while (((ImmutableOrderedList.Cursor) iterator).inner.hasNext()) {
            ScopedEntry entry = (ScopedEntry) ((ImmutableOrderedList.Cursor) iterator).next();
            if (firstIter) {
                firstIter = false;
            }
            else {
                stringBuilder.append(", ");
            }
            stringBuilder.append((Object) entry);
        }

        stringBuilder.append("]");
        String string = stringBuilder.toString();
        return string;
    }
}
