/*
 * Growable array of primitive longs. add appends an element and doubles the capacity when the
 * array is full (32, 64, 128 and so on). get returns an element by index and throws
 * IndexOutOfBoundsException outside 0 to size minus 1, so slots past size are never read.
 */
package app.core;

import java.util.Arrays;

public final class LongList {

    public int size;

    public long[] elements = new long[32];


    public final void add(long value) {
        int currentSize = this.size;
        long[] current = this.elements;
        if (currentSize == current.length) {
            long[] copyOf = Arrays.copyOf(current, currentSize * 2);
            this.elements = copyOf;
        }
        long[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    public final long get(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + i + ", size is " + this.size);
        }
        return this.elements[i];
    }
}
