// Stands for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() (R8's StructuralEqualityPolicy object).
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StatePolicy {
    private StatePolicy() {}

    public static final SnapshotMutationPolicy<Object> INSTANCE = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy<Object> DEFAULT = SnapshotStateKt.structuralEqualityPolicy();
}
