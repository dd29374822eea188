package app.core;

public final class LazyHolder {
    /**
     * Shared StateUpdater built from a supplier that always yields null.
     */
    public static final StateUpdater nullLazy = StateUpdaters.of(NullSupplier3.instance);
}
