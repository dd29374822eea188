/*
 * Module body lambda: given a KoinModule receiver, it checks that the receiver is non-null,
 * registers AppBindings.INSTANCE on it through ModuleDefinitions.add and returns Unit. AppModule
 * passes the shared INSTANCE to SharedHelpers.buildModule.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppModuleDefinition extends LambdaBase implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        KoinModule module = (KoinModule) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ModuleDefinitions.add(module, AppBindings.INSTANCE);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition(int arity) {
        super(arity);
    }
}
