/*
 * Iterates several iterables one after another by giving a chained iterator a list whose entries
 * are the sources' iterators.
 */
package app.core;

import java.util.Iterator;

public final class ConcatIterable extends IterableBase<Object> {

    public final Iterable[] sources;

    public ConcatIterable(Iterable[] sources) {
        super();
        this.sources = sources;
    }

    @Override
    public final Iterator<Object> iterator() {
        IndexedSourceList sourceIterators =
                new IndexedSourceList(this.sources.length, 0) {
                    @Override
                    public final Object getSource(int index) {
                        // The iterator for source index is created only when that entry is
                        // requested, and each iterator() call on ConcatIterable starts new ones.
                        return ConcatIterable.this.sources[index].iterator();
                    }
                };
        LazyIterator.Chained condition =
                new LazyIterator.Chained<>(0);
        // The chained iterator starts in PENDING state and gets its iterator list before it is
        // returned.
        condition.state = LazyIterator.IterState.PENDING;
        condition.iterators = sourceIterators;
        return condition;
    }
}
