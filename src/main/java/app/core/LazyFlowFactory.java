/*
 * Each compute call creates a fresh mutable snapshot state. The state starts as an empty
 * persistent list and compares values by structural equality.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.collections.immutable.ExtensionsKt;

public final class LazyFlowFactory extends LambdaBase implements ResultSupplier {
    public static final LazyFlowFactory INSTANCE = new LazyFlowFactory(0);

    @Override
    public final Object compute() {
        return SnapshotStates.mutableStateOf(ExtensionsKt.persistentListOf(), SnapshotStateKt.structuralEqualityPolicy());
    }

    public LazyFlowFactory(int i) {
        super(i);
    }
}
