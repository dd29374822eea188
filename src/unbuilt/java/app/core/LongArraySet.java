/*
 * Growable set of longs kept in an array plus a size count. add scans the first size entries and
 * returns on a duplicate; otherwise it appends, growing the array when full. removeAt shifts later
 * entries left so insertion order is kept. All lookups are linear.
 */
package app.core;

import java.util.Arrays;

public final class LongArraySet {
    public int size;
    public long[] values;

    public final void add(long value) {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.values[i] == value) {
                return;
            }
        }
        int index = this.size;
        long[] current = this.values;
        // Growth takes max(index + 1, 2 × length): a full array of 4 becomes 8 and an empty array
        // becomes 1; values must be non-null before the first add.
        if (index >= current.length) {
            this.values = Arrays.copyOf(current, Math.max(index + 1, current.length * 2));
        }
        this.values[index] = value;
        if (index >= this.size) {
            this.size = index + 1;
        }
    }

    public final void removeAt(int index) {
        int size = this.size;
        // An index at or past size is ignored; the old last value stays in the array beyond size.
        if (index < size) {
            int last = size - 1;
            while (index < last) {
                long[] values = this.values;
                int next = index + 1;
                values[index] = values[next];
                index = next;
            }
            this.size--;
        }
    }
}
