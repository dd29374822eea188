// Stands for androidx.compose.ui.layout.LayoutKt.materializerOf and the R8 outline that invokes a layout's materializer
// then opens its content group (nx1.j).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Materializers {
    private Materializers() {}

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialize(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> a(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    /** The updater argument is any of the call sites' updater boxes; the real one is built from the composer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void invokeContent(int changed, Function3 content, Object updater, Composer composer, int key) {
        content.invoke(new p5c<>(composer).box(), composer, changed);
        composer.startReplaceableGroup(key);
    }

    @SuppressWarnings("rawtypes")
    public static void applyMaterialized(int changed, Function3 content, Object updater, Composer composer, int key) {
        invokeContent(changed, content, updater, composer, key);
    }

    @SuppressWarnings("rawtypes")
    public static void apply(int changed, Function3 content, Object updater, Composer composer, int key) {
        invokeContent(changed, content, updater, composer, key);
    }
}
