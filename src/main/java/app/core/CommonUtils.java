// Stands for an R8 merge of kotlin.comparisons.ComparisonsKt.minOf and androidx.compose.runtime.ComposablesKt.invalidApplier.
package app.core;

import androidx.compose.runtime.ComposablesKt;

import kotlin.comparisons.ComparisonsKt;

public final class CommonUtils {
    private CommonUtils() {}

    public static <T extends Comparable<? super T>> T minOf(T a, T b) {
        return ComparisonsKt.minOf(a, b);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
