// Stands for kotlinx.collections.immutable.ExtensionsKt (invented name).
package app.core;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class FrozenCollections {
    private FrozenCollections() {
    }

    public static <T> ImmutableList<T> toFrozenList(Iterable<? extends T> items) {
        return ExtensionsKt.toImmutableList(items);
    }
}
