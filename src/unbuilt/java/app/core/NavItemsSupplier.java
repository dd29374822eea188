/*
 * Supplies four navigation items, each made by calling h0 on source.k() with a different qgc
 * entry, and returns them as a fixed-size list in a fixed order.
 */
package app.core;

import java.util.Arrays;

public final class NavItemsSupplier implements h45 {

    public final tz6 source;

    public NavItemsSupplier(tz6 specification) {
        this.source = specification;
    }

    @Override
    public final Object d() {
        x09 home = source.k().h0(qgc.l);
        x09 feed = source.k().h0(qgc.n);
        x09 browse = source.k().h0(qgc.o);
        x09 profile = source.k().h0(qgc.m);

        return Arrays.asList(home, feed, browse, profile);
    }
}
