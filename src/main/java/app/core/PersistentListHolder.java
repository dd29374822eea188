// Stands for kotlinx.collections.immutable's empty persistent list (persistentListOf()) under the name a first-commit caller gives it (issue 29).
package app.core;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

public final class PersistentListHolder {
    private PersistentListHolder() {}

    public static final PersistentList<Object> EMPTY = ExtensionsKt.persistentListOf();
}
