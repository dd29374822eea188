/*
 * Supplier that returns a new, empty SnapshotStateList on each compute call, shared through one
 * static instance.
 */
package app.core;

public final class NewStateSupplier extends LambdaBase implements ResultSupplier {
    public static final NewStateSupplier instance = new NewStateSupplier(0);

    @Override
    public final Object compute() {
        // A new list is made per call, so callers never share a list through this supplier.
        return new androidx.compose.runtime.snapshots.SnapshotStateList();
    }

    public NewStateSupplier(int arity) {
        super(arity);
    }
}
