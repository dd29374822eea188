/*
 * Converts iterables, arrays and lists into persistent lists and ordered sets. Input that already
 * has the target type is returned as it is, a wrapper is unwrapped and a builder is built.
 * Anything else is appended to the shared EMPTY instance: a Collection goes through one addAll
 * call, any other iterable is fed element by element into a builder that is then built.
 */
package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

public final class PersistentCollectionsKt {
    /**
     * Starts a builder from the shared empty list, adds every element of from, and builds the
     * result.
     */
    public static final ImmutableList persistentListFrom(TypedIterable from) {
        PersistentListHolder empty = PersistentListHolder.EMPTY;
        Intrinsics.checkNotNullParameter(empty, "<this>");
        PersistentListBuilder builder = empty.builder();
        CollectionBuilders.addAll(builder, from);
        return builder.build();
    }

    /**
     * Creates immutable list containing [elements]
     */
    public static final <E> ImmutableList<E> persistentListOf(E... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The array is viewed as a list and added in a single addAll onto EMPTY.
        return PersistentListHolder.EMPTY.addAll((Collection) Arrays.asList(elements));
    }

    public static final <T> ImmutableList<T> toPersistentList(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Object list = iterable instanceof ImmutableList ? (ImmutableList) iterable : null;
        if (list == null) {
            // A wrapper whose getList returns null falls through to copying the elements onto
            // EMPTY.
            list = iterable instanceof ImmutableList.PersistentListWrapper ? (ImmutableList.PersistentListWrapper) iterable : null;
            list = list != null ? ((ImmutableList.PersistentListWrapper)list).getList() : null;
            list = list == null ? plusAll(PersistentListHolder.EMPTY, iterable) : list;
        }
        return (ImmutableList<T>)list;
    }

    public static final <E> ImmutableList<E> plusAll(ImmutableList<? extends E> immutableList, Iterable<? extends E> iterable) {
        Intrinsics.checkNotNullParameter(immutableList, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // A Collection is added in one call; any other iterable is copied into a builder one
        // element at a time.
        if (iterable instanceof Collection) {
            return immutableList.addAll((Collection) iterable);
        }
        PersistentListBuilder builder = immutableList.builder();
        CollectionBuilders.addAllTo(iterable, builder);
        return builder.build();
    }

    public static final SlicedList asPersistentList(AbstractList list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        SlicedList pl = list instanceof SlicedList ? (SlicedList) list : null;
        // A SlicedList is returned as it is; any other list is converted through toPersistentList.
        return pl == null ? PersistentCollectionsKt.toPersistentList(list) : pl;
    }

    public static final <T> BuilderList<T> toPersistentSet(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Object set = iterable instanceof OrderedSet ? (OrderedSet) iterable : null;
        if (set == null) {
            // A set builder is turned into a set by building it; a null result falls through to
            // copying onto OrderedSet.EMPTY.
            set = iterable instanceof OrderedSetBuilder ? (OrderedSetBuilder)iterable : null;
            set = set != null ? ((OrderedSetBuilder)set).build() : null;
            set = set == null ? plusAllSet(OrderedSet.EMPTY, iterable) : set;
        }
        return (BuilderList)set;
    }

    public static final <E> BuilderList<E> plusAllSet(BuilderList<? extends E> builderList, Iterable<? extends E> iterable) {
        Intrinsics.checkNotNullParameter(builderList, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // Same split as plusAll: a Collection goes through one addAll, anything else is added
        // through a set builder.
        if (iterable instanceof Collection) {
            return builderList.addAll((Collection) iterable);
        }
        OrderedSetBuilder builder = builderList.builder();
        CollectionBuilders.addAllTo(iterable, builder);
        return builder.build();
    }
}
