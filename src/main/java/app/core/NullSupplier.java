/*
 * Shared zero-argument function whose compute always returns null; NavigationHost uses it as the
 * default of its static composition local.
 */
package app.core;

public final class NullSupplier extends LambdaBase implements ResultSupplier {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    public NullSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        return null;
    }
}
