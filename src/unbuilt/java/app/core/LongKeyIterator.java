/*
 * Iterates over the keys of a LongSparseArray in index order, moving forward one position per
 * call.
 */
package app.core;

import android.util.LongSparseArray;

public final class LongKeyIterator extends LongIterator {
    public final LongSparseArray<Object> array;
    public int index;

    public LongKeyIterator(LongSparseArray<Object> longSparseArray) {
        this.array = longSparseArray;
    }

    @Override
    public final long d() {
        LongSparseArray<Object> longSparseArray = this.array;
        int i = this.index;
        this.index = i + 1;
        return longSparseArray.keyAt(i);
    }

    @Override
    public final boolean hasNext() {
        // The size is read on every call, so the bound tracks the array's current size.
        return this.index < this.array.size();
    }
}
