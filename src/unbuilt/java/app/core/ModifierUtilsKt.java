/*
 * then returns the first modifier unchanged when the second is the same object as
 * androidx.compose.ui.d.a.b, and otherwise wraps both in a new androidx.compose.ui.a. mapRange
 * computes (f - f2) / f3 + f4; for example, (10 - 2) / 4 + 1 = 3, and f3 = 0 yields an infinite or
 * NaN result.
 */
package app.core;

public final class ModifierUtilsKt {
    public static final androidx.compose.ui.d then(androidx.compose.ui.d modifier, androidx.compose.ui.d other) {
        return other == androidx.compose.ui.d.a.b ? modifier : new androidx.compose.ui.a(modifier, other);
    }

    public static float mapRange(float f, float f2, float f3, float f4) {
        return ((f - f2) / f3) + f4;
    }

    /**
     * Throws a NullPointerException, with its stack trace passed through sanitizeStackTrace, only
     * when the value is exactly 0.
     */
    public static void requireNonZero(int i) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }
}
