/*
 * Read-only Collection view over a long array, with each element exposed boxed as a LongHelper.
 * The array passed to the constructor is kept as is, and iteration, size, emptiness and membership
 * all read it directly. Every mutating Collection method throws UnsupportedOperationException. The
 * nested iterator walks the same array with its own index.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

@ValueClass
public final class ULongArray implements Collection, KotlinEnumMarker {
    public final long[] storage;

    /**
     * Forward-only cursor over the array; index starts at 0 and only grows.
     */
    public static final class ULongArrayIterator implements Iterator, KotlinEnumMarker {
        public int index;
        public final long[] storage;

        public ULongArrayIterator(long[] array) {
            Intrinsics.d(array, "array");
            this.storage = array;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public final Object next() {
            // Past the end, next throws NoSuchElementException carrying the index, for example "3"
            // for a three-element array; otherwise it boxes the current long and then advances.
            int i = this.index;
            long[] array = this.storage;
            if (i >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            return new LongHelper(array[i]);
        }

        @Override
        public final void remove() {
            // Removal through the iterator is refused, like the collection's own mutators.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Keeps the caller's array without copying it, so later writes to that array show through this
     * collection.
     */
    public ULongArray(long[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a LongHelper is never contained. Otherwise a linear scan compares
        // raw long values, so the cost grows with the array length.
        if (!(obj instanceof LongHelper)) {
            return false;
        }
        long value = ((LongHelper) obj).value;
        long[] array = this.storage;
        for (int i = 0; i < array.length; i++) {
            if (value == array[i]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument returns true. Otherwise the first element that is not a LongHelper, or
        // is not found, ends the check with false.
        if (!((Collection) iterable).isEmpty()) {
            for (Object o : iterable) {
                if (!(o instanceof LongHelper) || !contains(o)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ULongArray) && Intrinsics.areEqual(this.storage, ((ULongArray) obj).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator<LongHelper> iterator() {
        // Each call returns a fresh iterator starting at index 0, independent of any other
        // iterator.
        return new ULongArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms delegate to CollectionArrays, with this collection as the source.
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.d(array, "array");
        return CollectionArrays.toArray(this, array);
    }

    @Override
    public final String toString() {
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
