/*
 * A mutable builder over an OrderedSet that keeps insertion order as a doubly linked chain stored
 * inside a hash map. Each element maps to an ObjectPair holding its previous and next elements,
 * while root and last mark the two ends. PackedValues.END_OF_CHAIN stands where no element is
 * linked. add, remove and clear keep the links and both ends in step with the map. build turns the
 * map back into an OrderedSet, reusing the source set when the storage is unchanged.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class OrderedSetBuilder<E> extends AbstractMutableSet<E> implements Collection, MutableSetMarker {
    /**
     * Typed Object because they hold END_OF_CHAIN when the set is empty.
     */
    public Object last;
    public Object root;
    public final HashMapBuilder<E, ObjectPair> hashMap;
    public OrderedSet<E> set;

    public OrderedSetBuilder(OrderedSet<E> set) {
        this.set = set;
        this.root = set.firstElement;
        this.last = set.lastElement;
        HashMapStorage<E, ObjectPair> sourceMap = set.map;
        this.hashMap = new HashMapBuilder<>(sourceMap);
    }

    @Override
    public final boolean add(Object e) {
        if (this.hashMap.containsKey(e)) {
            return false;
        }
        if (isEmpty()) {
            this.root = e;
            this.last = e;
            this.hashMap.put((E) e, new ObjectPair());
            return true;
        }
        // The current last element must be in the map whenever the set is non-empty. Example: with
        // a then b, adding c rewrites b's pair to (a, c), stores (b) for c and moves last to c.
        Object pair = this.hashMap.get(this.last);
        Intrinsics.checkNotNull(pair);
        ObjectPair lastLinks = (ObjectPair) pair;
        this.hashMap.put((E) this.last, new ObjectPair(lastLinks.first, e));
        this.hashMap.put((E) e, new ObjectPair(this.last));
        this.last = e;
        return true;
    }

    @Override
    public final int getSize() {
        return this.hashMap.getSize();
    }

    public final OrderedSet build() {
        HashMapStorage<E, ObjectPair> hashMapStorage = this.hashMap.build();
        OrderedSet set = this.set;
        // An identity test: if the map builder returned the source storage, the original set is
        // reused. A new set is made only when the map changed.
        if (hashMapStorage != set.map) {
            set = new OrderedSet<>(this.root, this.last, hashMapStorage);
        }
        // Storing the result means a second build with no edits returns the same set.
        this.set = set;
        return set;
    }

    @Override
    public final void clear() {
        this.hashMap.clear();
        this.root = PackedValues.END_OF_CHAIN;
        this.last = PackedValues.END_OF_CHAIN;
    }

    @Override
    public final boolean contains(Object element) {
        return this.hashMap.containsKey(element);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        int size = getSize();
        Set otherSet = (Set) other;
        if (size != otherSet.size()) {
            return false;
        }
        // Only the keys are compared; the links of each entry are ignored.
        if (otherSet instanceof OrderedSet) {
            return this.hashMap.node.equalsWith(((OrderedSet) other).map.node, EntryEqualityFirst.INSTANCE);
        }
        if (otherSet instanceof OrderedSetBuilder) {
            return this.hashMap.node.equalsWith(((OrderedSetBuilder) other).hashMap.node, EntryEqualitySecond.INSTANCE);
        }
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final Iterator<E> iterator() {
        return new OrderedSetIterator<>(this);
    }

    @Override
    public final boolean remove(Object element) {
        ObjectPair remove = this.hashMap.remove(element);
        if (remove == null) {
            return false;
        }
        // Example: removing b from a, b, c rewrites a's pair to end at c and c's pair to start at
        // a. Removing a instead moves root to b, and removing c moves last to b.
        Object previous = remove.first;
        int i = 0;
        if (previous != PackedValues.END_OF_CHAIN) {
            i = 1;
        }
        Object next = remove.second;
        if (i != 0) {
            Object obj = this.hashMap.get(previous);
            Intrinsics.checkNotNull(obj);
            ObjectPair previousLinks = (ObjectPair) obj;
            this.hashMap.put((E) previous, new ObjectPair(previousLinks.first, next));
        } else {
            this.root = next;
        }
        if (next != PackedValues.END_OF_CHAIN) {
            Object obj2 = this.hashMap.get(next);
            Intrinsics.checkNotNull(obj2);
            ObjectPair nextLinks = (ObjectPair) obj2;
            this.hashMap.put((E) next, new ObjectPair(previous, nextLinks.second));
        } else {
            this.last = previous;
        }
        return true;
    }
}
