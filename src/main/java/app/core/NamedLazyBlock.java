/*
 * Pairs a nullable name with a block held in a Compose MutableState created with the default
 * equality policy.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NamedLazyBlock<R> {

    public NamedLazyBlock(String str, Function1 function1) {
        // The block must be non-null, but the name may be null.
        Intrinsics.checkNotNullParameter(function1, "block");
        this.name = str;
        this.lazyBlock = SnapshotStates.mutableStateOf(function1, EqualityPolicy.DEFAULT);
    }

    public NamedLazyBlock() {
        // Always throws, so instances come only from the two-argument constructor.
        throw null;
    }

    public final MutableState lazyBlock;
    public final String name;
}
