/*
 * Supplier whose kind picks the result: 0 returns the source itself cast to
 * androidx.media3.exoplayer.source.i.a, and any other kind returns the statistics of a
 * CollectorStats source. A source of the wrong type fails only when get runs.
 */
package app.core;

public final class LazyValue implements ValueSupplier {
    public final int kind;
    public final Object source;

    public LazyValue(Object obj, int i2) {
        this.kind = i2;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i2 = this.kind;
        Object obj = this.source;
        switch (i2) {
            case 0:
                return (androidx.media3.exoplayer.source.i.a) obj;
            default:
                return ((CollectorStats) obj).statistics;
        }
    }
}
