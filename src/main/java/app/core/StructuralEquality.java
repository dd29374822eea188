// Stands for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() under the name first-commit callers give it (issue 29).
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StructuralEquality {
    private StructuralEquality() {}

    public static final SnapshotMutationPolicy<Object> INSTANCE = SnapshotStateKt.structuralEqualityPolicy();
}
