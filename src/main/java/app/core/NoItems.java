// Stands for kotlin.collections.EmptyList (invented name): the shared empty list.
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private NoItems() {
    }
}
