/*
 * Setup lambda that runs with a Koin Module as its receiver. It rejects a null receiver and then
 * registers one scope through KoinScopeKt.scope, using AuthedScopeDefinition.INSTANCE as the
 * definition.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;

public final class DiModuleConfigurer extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * A single shared instance is enough because the lambda keeps no state.
     */
    public static final DiModuleConfigurer INSTANCE = new DiModuleConfigurer(1);

    public DiModuleConfigurer(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(Module module) {
        Module module2 = module;
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        KoinScopeKt.scope(module2, AuthedScopeDefinition.INSTANCE);
        return Unit.INSTANCE;
    }
}
