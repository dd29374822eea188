// Stands for kotlin.jvm.internal.Intrinsics (invented name; static members forward to it).
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }

    /** Owner class named by function references built in Java (the Kotlin file facade they came from). */
    public static final class ReferenceOwner {
        private ReferenceOwner() {
        }
    }
}
