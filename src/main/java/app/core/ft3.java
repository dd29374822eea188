// Stands for kotlin.collections.EmptyList (obfuscated name): ft3.a is the empty list.
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ft3 {
    public static final List a = CollectionsKt.emptyList();

    private ft3() {
    }
}
