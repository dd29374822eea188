package app.core;

public final class DiModuleConfigurer extends Lambda implements Function1<Module, Unit> {
    public static final DiModuleConfigurer INSTANCE = new DiModuleConfigurer(1);

    public DiModuleConfigurer(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(Module module) {
        Module module2 = module;
        Intrinsics.d(module2, "$this$module");
        // The only step is registering the AuthedScopeDefinition scope in this module.
        KoinScopeKt.scope(module2, AuthedScopeDefinition.INSTANCE);
        return Unit.a;
    }
}
