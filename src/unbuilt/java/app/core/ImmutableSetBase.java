/*
 * Base for read-only lists that answer membership through indexOf and build every iterator from
 * listIterator(0). withAll adds the given elements to a builder obtained from builder() and
 * returns the list that builder produces.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableSetBase<E> extends ReadOnlyList<E> implements ImmutableList<E> {
    public ImmutableSetBase() {
    }

    @Override
    public ImmutableList<E> withAll(Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        ListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as present when indexOf finds it; -1 is the not-found result.
        return indexOf((E) obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // An empty argument is trivially contained; otherwise the loop stops at the first element
        // not found.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        // The range is not checked here; this list and both bounds are wrapped in a SubListView.
        return new SlicedList.SubListView<>(this, i, i2);
    }
}
