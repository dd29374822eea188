/*
 * ResultSupplier whose compute always throws instead of returning a value.
 */
package app.core;

public final class UnsupportedSource<Key, Value> implements ResultSupplier {
    @Override
    public final Object compute() {
        throw null;
    }
}
