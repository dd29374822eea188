/*
 * Supplier that returns a new, empty StateList on every compute call; nothing is cached.
 */
package app.core;

public final class SnapshotStateListFactory extends LambdaBase<Object> implements ValueSupplier<Object> {
    @Override
    public final Object compute() {
        return new StateList<>();
    }

    public SnapshotStateListFactory(int arity) {
        super(arity);
    }
}
