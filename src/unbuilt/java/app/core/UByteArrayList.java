/*
 * Read-only Collection view over a byte array, in which each byte is exposed as an UnsignedByte.
 * Size and emptiness come from the array length. Membership checks scan the array linearly. The
 * nested iterator walks the array by position and boxes each byte on demand. The storage array is
 * kept as given, so later writes to it show through this view.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

@ValueClass
public final class UByteArrayList implements Collection, KMappedMarker {
    /**
     * Backing bytes, kept as given. No copy is taken, and the size always equals its length.
     */
    public final byte[] storage;

    public UByteArrayList(byte[] storage) {
        this.storage = storage;
    }

    /**
     * Every mutating method here throws UnsupportedOperationException, as does the iterator's
     * remove.
     */
    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Elements that are not UnsignedByte, such as a plain Byte, are never reported as
        // contained.
        boolean isUByte = element instanceof UnsignedByte;
        boolean found = false;
        if (!isUByte) {
            return false;
        }
        byte value = ((UnsignedByte) element).value;
        byte[] storage = this.storage;
        Intrinsics.checkNotNullParameter(storage, "<this>");
        int length = storage.length;
        int i = 0;
        // Linear scan that stops at the first byte equal to the wanted value. No match leaves
        // found false.
        while (i < length) {
            if (value != storage[i]) {
                i++;
                continue;
            }
            if (i >= 0) {
                found = true;
            }
            break;
        }
        return found;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        boolean result = true;
        // An empty argument collection returns true without scanning.
        if (!((Collection) iterable).isEmpty()) {
            outer:
            for (Object element : iterable) {
                // Each argument element must be an UnsignedByte whose byte occurs in storage. The
                // first element that fails either test makes the whole call return false.
                if (element instanceof UnsignedByte) {
                    byte value = ((UnsignedByte) element).value;
                    byte[] storage = this.storage;
                    Intrinsics.checkNotNullParameter(storage, "<this>");
                    int length = storage.length;
                    for (int i = 0; i < length; i++) {
                        if (value == storage[i]) {
                            if (i >= 0) {
                                continue outer;
                            }
                            return false;
                        }
                    }
                    return false;
                }

                return false;
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isSameType = other instanceof UByteArrayList;
        boolean equal = false;
        if (isSameType) {
            byte[] otherStorage = ((UByteArrayList) other).storage;
            if (Intrinsics.areEqual(storage, otherStorage)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the byte contents, so it is stable for an unchanged array.
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        // True exactly when the backing array has length zero.
        return storage.length == 0;
    }

    @Override
    public final Iterator<UnsignedByte> iterator() {
        return new UByteArrayList.UByteArrayIterator(storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Building the array goes through this collection's own iterator, so each byte becomes an
        // UnsignedByte.
        return CollectionArrays.toArray(this);
    }

    @Override
    public final String toString() {
        // Bytes are printed signed, so storage holding 1 and 255 appears as UByteArray(storage=[1,
        // -1]).
        return "UByteArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionArrays.toTypedArray(this, array);
    }

    /**
     * Cursor over the byte array. It starts at position zero, the field's default, and advances by
     * one per call to next.
     */
    public static final class UByteArrayIterator implements Iterator, KMappedMarker {
        public final byte[] array;
        public int position;

        public UByteArrayIterator(byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public final boolean hasNext() {
            return this.position < this.array.length;
        }

        @Override
        public final Object next() {
            int current = this.position;
            byte[] array = this.array;
            // Reading past the end throws NoSuchElementException with the failing position as its
            // message, for example "3" for a three-byte array.
            if (current >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.position));
            } else {
                // The position is advanced before the byte is boxed, so hasNext reflects the
                // consumed element at once.
                this.position = current + 1;
                byte value = array[current];
                return new UnsignedByte(value);
            }
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
