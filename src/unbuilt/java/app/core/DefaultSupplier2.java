package app.core;

public final class DefaultSupplier2 extends g17 implements h45 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2(0);
    @Override
    public final Object d() {
        return xj1.e.c.g;
    }
    public DefaultSupplier2(int arity) {
        super(arity);
    }
}
