// Stands for R8-merged statics: kotlinx.serialization PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY (a),
// Compose BlendMode.equals-impl0 (i) and a Preconditions.checkArgument (m).
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class cl0 {
    public static final KSerializer<?>[] a = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private cl0() {
    }

    /** BlendMode.equals-impl0: two packed blend modes are equal when their ints are. */
    public static boolean i(int first, int second) {
        return first == second;
    }

    public static void m(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
