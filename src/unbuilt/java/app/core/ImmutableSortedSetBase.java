/*
 * Base for immutable navigable sets ordered by a fixed comparator. Each range view first rejects
 * null bounds and checks that the range is in order, then hands the bounds to an abstract create
 * method that a subclass implements. The reverse view is built once, cached, and linked back to
 * this set. Polling methods throw because the set cannot change. emptyWithComparator gives one
 * shared empty set for natural ordering and a new one for any other comparator.
 */
package app.core;

import java.util.Comparator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class ImmutableSortedSetBase<E> extends ImmutableSetBase<E> implements NavigableSet<E>, SortedIterable<E> {
    /**
     * The ordering used by every range check here; being transient, it is skipped by default Java
     * serialization.
     */
    public final transient Comparator<? super E> comparatorField;
    /**
     * The reverse view, created on first request and linked in both directions.
     */
    public transient ImmutableSortedSetBase<E> descendingSetCache;

    public ImmutableSortedSetBase(Comparator<? super E> comparator) {
        this.comparatorField = comparator;
    }

    public static <E> RegularSortedSet<E> emptyWithComparator(Comparator<? super E> comparator) {
        // Natural ordering shares a single empty set; any other comparator gets a new empty set
        // built around it.
        if (NaturalOrdering.INSTANCE.equals(comparator)) {
            return (RegularSortedSet<E>) RegularSortedSet.NATURAL_EMPTY_SET;
        }
        return new RegularSortedSet<>(RegularImmutableList.EMPTY, comparator);
    }

    @Override
    public final Comparator<? super E> comparator() {
        return this.comparatorField;
    }

    public abstract RegularSortedSet createDescendingSet();

    public abstract RegularSortedSet createHeadSet(Object toElement, boolean inclusive);

    public abstract RegularSortedSet createSubSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive);

    public abstract RegularSortedSet createTailSet(Object fromElement, boolean inclusive);

    @Override
    public final NavigableSet<E> descendingSet() {
        ImmutableSortedSetBase<E> immutableSortedSetBase = this.descendingSetCache;
        // The first call builds the reverse set and points its cache back here. As a result,
        // descendingSet().descendingSet() returns this same object instead of building a third
        // set.
        if (immutableSortedSetBase == null) {
            immutableSortedSetBase = this.createDescendingSet();
            this.descendingSetCache = immutableSortedSetBase;
            ((ImmutableSortedSetBase)immutableSortedSetBase).descendingSetCache = this;
        }
        return immutableSortedSetBase;
    }

    @Override
    public final NavigableSet<E> headSet(E toElement, boolean inclusive) {
        // Calling getClass() on the bound throws NullPointerException for null, so null bounds are
        // rejected before delegation.
        toElement.getClass();
        return this.createHeadSet(toElement, inclusive);
    }

    @Override
    @Deprecated
    public final E pollFirst() {
        // The set cannot change, so removal through polling is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E pollLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final NavigableSet<E> subSet(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
        fromElement.getClass();
        toElement.getClass();
        // Bounds must be in order under the comparator: fromElement may equal toElement but may
        // not sort after it.
        JvmClassMapping.checkArgument(comparatorField.compare(fromElement, toElement) <= 0);
        return this.createSubSet(fromElement, fromInclusive, toElement, toInclusive);
    }

    @Override
    public final NavigableSet<E> tailSet(E fromElement, boolean inclusive) {
        fromElement.getClass();
        return this.createTailSet(fromElement, inclusive);
    }

    /**
     * The one-argument forms pick default bounds. headSet excludes toElement, tailSet includes
     * fromElement, and subSet runs from fromElement inclusive to toElement exclusive.
     */
    @Override
    public final SortedSet<E> headSet(E toElement) {
        toElement.getClass();
        return this.createHeadSet(toElement, false);
    }

    @Override
    public final SortedSet<E> tailSet(E fromElement) {
        fromElement.getClass();
        return this.createTailSet(fromElement, true);
    }

    @Override
    public final SortedSet<E> subSet(E fromElement, E toElement) {
        fromElement.getClass();
        toElement.getClass();
        JvmClassMapping.checkArgument(comparatorField.compare(fromElement, toElement) <= 0);
        return this.createSubSet(fromElement, true, toElement, false);
    }
}
