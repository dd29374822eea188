package app.core;

/**
 * Module builder lambda. It registers ScopeDefinition on the receiving Module.
 */
public final class ModuleDefinition2 extends LambdaBase implements Function1 {
    public static final ModuleDefinition2 INSTANCE = new ModuleDefinition2(1);

    @Override
    public final Object invoke(Object $this$module) {

        // The receiver must be a non-null Module.
        Intrinsics.checkNotNullParameter((Module)$this$module, "$this$module");

        OrganicDefaultStrategy.scope((Module)$this$module, ScopeDefinition.INSTANCE);

        return Unit.INSTANCE;
    }

    public ModuleDefinition2(int arity) {
        super(arity);
    }
}
