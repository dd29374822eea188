/*
 * Zero-argument function that, on each compute call, wraps x and y in fresh single-element int
 * arrays.
 */
package app.core;

public final class IntPairSupplier extends Lambda implements Function0 {
    public final int x;
    public final int y;

    public IntPairSupplier(int x, int y) {
        super(0);
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object compute() {
        return new IntArrayPair(new int[]{this.x}, new int[]{this.y});
    }
}
