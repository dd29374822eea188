/*
 * Pairs a Koin ScopeDSL, checked for null, with the fixed EnterCallback and ExitCallback
 * singletons as its onEnter and onExit hooks. This constructor gives callers no way to supply
 * other callbacks.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.dsl.ScopeDSL;

public final class ScopeConfig {
    public final Function1<Object, Unit> onEnter;
    public final Function1<InstanceRef<?>, Unit> onExit;
    public final ScopeDSL scope;

    public ScopeConfig(ScopeDSL scopeDSL) {
        EnterCallback onEnter = EnterCallback.INSTANCE;
        ExitCallback onExit = ExitCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(scopeDSL, "scopeDSL");
        this.scope = scopeDSL;
        this.onEnter = onEnter;
        this.onExit = onExit;
    }
}
