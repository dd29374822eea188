/*
 * Shared module-builder body: when invoked with the Koin module under construction, it registers
 * ScopeDefinitions.INSTANCE on it through ModuleHelpers.scope.
 */
package app.core;

public final class DependencyModuleInit extends LambdaBase implements Function1 {
    public static final DependencyModuleInit INSTANCE = new DependencyModuleInit(1);

    @Override
    public final Object invoke(Object obj) {
        KoinModule module = (KoinModule) obj;
        Intrinsics.d(module, "$this$module");
        ModuleHelpers.scope(module, ScopeDefinitions.INSTANCE);
        return Unit.a;
    }

    public DependencyModuleInit(int i) {
        super(i);
    }
}
