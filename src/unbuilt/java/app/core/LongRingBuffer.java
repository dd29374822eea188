/*
 * Stores longs in first-in, first-out order in an array whose length is kept a power of two, so
 * indexes wrap with a bit mask instead of a modulo. addLast writes after tail and doubles the
 * array when it is full; removeFirst reads at head.
 */
package app.core;

import java.util.NoSuchElementException;

/** Array-backed FIFO ring buffer of longs. */
public final class LongRingBuffer {

    public long[] elements;

    /** Capacity minus one; the capacity is always a power of two. */
    public int mask;

    /**
     * Index of the oldest element.
     */
    public int head;

    /**
     * Index of the newest element; it starts at -1 so the first addLast lands at (-1 + 1) & mask =
     * 0.
     */
    public int tail;
    public int size;

    public LongRingBuffer(int number) {
        super();
        boolean cond = 0 <= number && number <= 1073741824;
        Checks.checkArgument(cond);

        // Zero becomes 1 and other sizes round up to a power of two: 5 gives highestOneBit(4) << 1
        // = 8, while 8 stays 8.
        int c = number == 0 ? 1 : number;
        if (Integer.bitCount(c) != 1) {
            c = Integer.highestOneBit(c - 1) << 1;
        }

        this.elements = new long[c];
        this.head = 0;
        this.tail = -1;
        this.size = 0;
        this.mask = this.elements.length - 1;
    }

    // push
    public final void addLast(long element) {
        int num = this.size;
        long[] elem = this.elements;
        if (num == elem.length) {


            int newCapacity = elem.length << 1;
            // Doubling a 2^30-long array overflows to a negative int, so the buffer cannot grow
            // beyond 2^30 elements.
            if (newCapacity < 0) {
                throw new IllegalStateException();
            } else {
                long[] newElements = new long[newCapacity];
                int oldLength = elem.length;
                int h = this.head;
                int numTrailingElements = oldLength - h;
                // The copy takes head to the end first, then the wrapped start, so the oldest
                // element lands at 0. For example, a full buffer of 4 with head 2 holding [c, d,
                // a, b] becomes [a, b, c, d, 0, 0, 0, 0].
                System.arraycopy(elem, h, newElements, 0, numTrailingElements);
                System.arraycopy(this.elements, 0, newElements, numTrailingElements, h);

                this.head = 0;
                this.tail = this.size - 1;
                this.elements = newElements;
                this.mask = newCapacity - 1;
            }
        }

        this.tail = (this.tail + 1) & this.mask;
        this.elements[this.tail] = element;
        this.size = this.size + 1;
    }

    // pop
    public final long removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        } else {
            long[] elem = this.elements;
            int h = this.head;
            long result = elem[h];
            // The slot is not cleared; a later addLast overwrites it.
            this.head = (h + 1) & this.mask;
            this.size = this.size - 1;
            return result;
        }
    }
}
