// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (b = composableLambda, args reordered).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class py1 {
    private py1() {}

    /**
     * Reorders the arguments into composableLambda's (composer, key, tracked, block) order and
     * always passes tracked = true.
     */
    public static ComposableLambda b(int key, Composer composer, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
