// Stands for kotlin.jvm.internal.Intrinsics (obfuscated name; static members forward to it).
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class qi6 {
    private qi6() {
    }

    /**
     * Null-aware equality: true when both are null, false when only one is, otherwise
     * first.equals(second).
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws, naming paramName, when a non-null parameter received null.
     */
    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws, reporting that lateinit property propertyName was read before being set.
     */
    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
