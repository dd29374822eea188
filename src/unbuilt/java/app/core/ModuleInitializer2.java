package app.core;

final
public class ModuleInitializer2 extends Lambda implements Function1 {

    public static final ModuleInitializer2 INSTANCE = new ModuleInitializer2(1);

    public ModuleInitializer2(int arity) {
        super(arity);
    }

    /**
     * module must be non-null. Registers ModuleDefinitions.a first, then declares the
     * ScopeDefinitions.a scope.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.d(module, "$this$module");
        ModuleRegistrations.a(module, ModuleDefinitions.a);
        KoinScopes.declareScope(module, ScopeDefinitions.a);
        return Unit.a;
    }
}
