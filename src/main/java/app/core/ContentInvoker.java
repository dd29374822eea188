// Stands for the R8 outline that invokes a layout's materializer with a SkippableUpdater, then opens the content group.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker {
    private ContentInvoker() {}

    /** The updater argument is the call site's updater box; the real SkippableUpdater is built from the composer. */
    @SuppressWarnings("rawtypes")
    public static void invoke(int changed, Function3 content, Object updater, Composer composer, int key) {
        Materializers.invokeContent(changed, content, updater, composer, key);
    }

    @SuppressWarnings("rawtypes")
    public static void run(int changed, Function3 content, Object updater, Composer composer, int key) {
        Materializers.invokeContent(changed, content, updater, composer, key);
    }

    @SuppressWarnings("rawtypes")
    public static void invokeMaterialized(int changed, Function3 content, Object updater, Composer composer, int key) {
        Materializers.invokeContent(changed, content, updater, composer, key);
    }
}
