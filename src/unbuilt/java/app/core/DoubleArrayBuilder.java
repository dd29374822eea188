/*
 * Growable double buffer: data is the backing array and size the count in use; a returns a copy
 * cut to size, and d reports size.
 */
package app.core;

import java.util.Arrays;

public final class DoubleArrayBuilder extends xm9<double[]> {
    public double[] data;
    public int size;

    @Override
    public final Object a() {
        double[] dArrCopyOf = Arrays.copyOf(this.data, this.size);
        return dArrCopyOf;
    }

    // grows the backing array so that it holds at least i elements
    @Override
    public final void b(int i) {
        double[] dArr = this.data;
        if (dArr.length < i) {
            // Capacity at least doubles: with 8 slots, a request for 10 gives 16 while a request
            // for 20 gives 20.
            int length = dArr.length * 2;
            if (i < length) {
                i = length;
            }
            double[] dArrCopyOf = Arrays.copyOf(dArr, i);
            this.data = dArrCopyOf;
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
