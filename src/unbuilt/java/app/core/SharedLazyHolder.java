/*
 * Keeps one static StateUpdater, created once from a supplier that always returns null.
 */
package app.core;

public final class SharedLazyHolder {
    public static final StateUpdater sharedState = StateUpdaters.create(EmptyValueSupplier.INSTANCE);
}
