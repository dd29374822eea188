/*
 * Zero-argument supplier that creates a new Compose mutable state holding null, compared
 * structurally, on every compute call. DEFAULT is a shared instance.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;

public final class EmptyStateSupplier2 extends LambdaBase implements ResultSupplier {
    public static final EmptyStateSupplier2 DEFAULT = new EmptyStateSupplier2(0);

    public EmptyStateSupplier2(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {

        return SnapshotStates.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
