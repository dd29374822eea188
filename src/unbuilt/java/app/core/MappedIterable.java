/*
 * Iterable view that converts each NamedNode from a source iterator into a TreeEntry. The entry's
 * key comes from the converter's resolver, and its value wraps the node.
 */
package app.core;

import java.util.Iterator;

public final class MappedIterable implements Iterable<TreeEntry> {
    public final TreeEntry converter;
    public final Iterator sourceIterator;

    public MappedIterable(TreeEntry converter, Iterator sourceIterator) {
        this.converter = converter;
        this.sourceIterator = sourceIterator;
    }

    @Override
    public final Iterator<TreeEntry> iterator() {
        // Every iterator shares the one source iterator, so entries consumed through one iterator
        // are gone for all later ones; the iterable yields its elements once in total.
        return new Iterator() {
            @Override
            public final boolean hasNext() {
                return MappedIterable.this.sourceIterator.hasNext();
            }

            @Override
            public final Object next() {
                MappedIterable iterable = MappedIterable.this;
                NamedNode namedNode = (NamedNode) iterable.sourceIterator.next();
                return new TreeEntry(iterable.converter.resolver.resolve(namedNode.name.text), NodeWrapper.wrap(namedNode.node));
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("remove called on immutable collection");
            }
        };
    }
}
