package app.core;

/**
 * Module body: registers the single definition on the receiving module.
 */
public final class ModuleInitializer3 extends Lambda implements Function1 {
    public static final ModuleInitializer3 INSTANCE = new ModuleInitializer3(1);

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.d(module, "$this$module");
        ModuleSupport.register(module, ModuleDefinitions.definition);
        return Unit.INSTANCE;
    }

    public ModuleInitializer3(int i) {
        super(i);
    }
}
