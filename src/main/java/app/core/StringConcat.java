// Stands for kotlin.jvm.internal.Intrinsics.stringPlus (invented name): concat.
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }

    /** A string template's pieces joined (RoomMemberExceptionMapperKt's messages). */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }
}
