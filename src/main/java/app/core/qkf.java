// Stands for R8-merged androidx.compose.runtime.RecomposeScopeImplKt + kotlin.enums.EnumEntriesKt.
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class qkf {
    private qkf() {}

    /**
     * Returns the changed-flags word rewritten by the runtime's updateChangedFlags.
     */
    public static int L(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Wraps the enum constants array as an EnumEntries list in the array's order.
     */
    public static <E extends Enum<E>> EnumEntries<E> n(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
