/*
 * Grows a byte buffer by at least doubling it and returns the first length bytes as a new list.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayBuilder extends IndexCursor {
    public int length;

    public byte[] data;

    @Override // app.core.IndexCursor
    public final Object getArray() {
        // Copies only the first length bytes, so spare capacity beyond them is never exposed.
        return new UByteArrayList(Arrays.copyOf(this.data, this.length));
    }

    @Override // app.core.IndexCursor
    public final int getIndex() {
        return this.length;
    }

    @Override // app.core.IndexCursor
    public final void setIndex(int i) {
        // Grows only when the requested index exceeds the capacity, to the larger of the index and
        // double the old size: with capacity 8, index 10 gives 16 and index 20 gives 20.
        byte[] current = this.data;
        if (current.length < i) {
            int doubled = current.length * 2;
            if (i < doubled) {
                i = doubled;
            }
            this.data = Arrays.copyOf(current, i);
        }
    }
}
