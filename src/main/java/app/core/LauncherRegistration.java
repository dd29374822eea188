/*
 * Runs as the body of a DisposableEffect and wires one launcher into a ResultRegistry. It first
 * hands any result stored in pendingResults under the launcher's name to the function held in the
 * launcher's lazyBlock. It then records the launcher in the registry's launchers map under the
 * same name. Finally it returns a ResultLauncherDisposable built from the same registry and
 * launcher.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LauncherRegistration extends Lambda implements Function1 {
    public final NamedLazyBlock<Object> $launcher;
    public final ResultRegistry $registry;

    public LauncherRegistration(ResultRegistry registry, NamedLazyBlock<Object> namedLazyBlock) {
        super(1);
        this.$registry = registry;
        this.$launcher = namedLazyBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        ResultRegistry registry = this.$registry;
        NamedLazyBlock<Object> namedLazyBlock = this.$launcher;
        Intrinsics.checkNotNullParameter(namedLazyBlock, "launcher");
        // deliver a result that arrived before the launcher was registered
        Object remove = registry.pendingResults.remove(new ResultKey(namedLazyBlock.name));
        if (remove != null) {
            ((Function1) namedLazyBlock.lazyBlock.getValue()).invoke(remove);
        }
        // Registration comes after delivery, so the pending entry is already removed when the
        // launcher becomes visible in launchers.
        registry.launchers.put(new ResultKey(namedLazyBlock.name), namedLazyBlock);
        // The returned object is the effect's disposal handle; it gets the same registry and
        // launcher that were just registered.
        return new ResultLauncherDisposable(this.$registry, this.$launcher);
    }
}
