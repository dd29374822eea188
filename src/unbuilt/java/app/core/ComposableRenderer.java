/*
 * Two-argument body that calls composer.w() when changed masked with 0xb equals 2 and composer.t()
 * is true. Otherwise it hands state to d36.a; it always returns vqd.a.
 */
package app.core;

public final class ComposableRenderer extends g17 implements x45 {
    public final q49 state;

    public ComposableRenderer(q49 painter) {
        super(2);
        this.state = painter;
    }

    @Override
    public final Object invoke(Object contentWrapper, Object changed) {
        p22 composer = (p22) contentWrapper;

        if ((((Number) changed).intValue() & 0xb) == 2 && composer.t()) {
            composer.w();
        } else {
            d36.a(state, null, null, 0L, composer, 56, 12);
        }

        return vqd.a;
    }
}
