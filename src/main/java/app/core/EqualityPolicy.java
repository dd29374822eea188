// Stands for androidx.compose.runtime.StructuralEqualityPolicy (SnapshotStateKt.structuralEqualityPolicy()).
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds one structural equality policy under six names. A state using it treats a write that
 * equals its current value as no change, so readers of that state are not invalidated.
 */
public final class EqualityPolicy {
    private EqualityPolicy() {}

    public static final SnapshotMutationPolicy<Object> INSTANCE = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy<Object> STRUCTURAL = INSTANCE;
    public static final SnapshotMutationPolicy<Object> instance = INSTANCE;
    public static final SnapshotMutationPolicy<Object> DEFAULT = INSTANCE;
    public static final SnapshotMutationPolicy<Object> structural = INSTANCE;
    public static final SnapshotMutationPolicy<Object> a = INSTANCE;
}
