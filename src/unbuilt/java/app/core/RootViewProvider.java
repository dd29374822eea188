/*
 * Singleton supplier that always returns null; LocalRootView uses it as the default for its local.
 */
package app.core;

public final class RootViewProvider extends Lambda implements ValueSupplier {
    public static final RootViewProvider INSTANCE = new RootViewProvider(0);

    @Override
    public final Object get() {
        return null;
    }

    public RootViewProvider(int i) {
        super(i);
    }
}
