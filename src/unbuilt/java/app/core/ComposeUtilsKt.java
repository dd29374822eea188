/*
 * Two helpers: one passes four booleans to composerImpl.U in a fixed order, the other compares a
 * value with Option's default using Intrinsics.a.
 */
package app.core;

public final class ComposeUtilsKt {
    public static void recordFlags(ComposerImpl composerImpl, boolean first, boolean second, boolean third, boolean fourth) {
        composerImpl.U(first);
        composerImpl.U(second);
        composerImpl.U(third);
        composerImpl.U(fourth);
    }

    public static boolean isDefault(Option.Companion companion, Option value) {
        companion.getClass();
        return Intrinsics.a(value, Option.Companion.getDefault());
    }
}
