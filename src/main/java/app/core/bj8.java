// Stands for kotlinx.collections.immutable.ExtensionsKt.persistentListOf (obfuscated name).
package app.core;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

public final class bj8 {
    public static <E> PersistentList<E> j(E[] elements) {
        return ExtensionsKt.persistentListOf(elements);
    }
}
