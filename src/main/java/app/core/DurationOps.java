// Stands for kotlin.time.Duration's static -impl helpers (invented name); a Duration is passed as its raw long.
package app.core;

public final class DurationOps {
    private DurationOps() {
    }

    /** Duration.equals-impl0: raw values equal. */
    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** Duration.hashCode-impl. */
    public static int hash(long raw) {
        return Long.hashCode(raw);
    }

    /** Duration.toString-impl. */
    public static String format(long raw) {
        return DurationCompanion.toStringImpl(raw);
    }
}
