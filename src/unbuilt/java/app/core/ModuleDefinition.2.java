/*
 * One-argument function run against a Module. It null-checks the receiver, passes it along with
 * ScopeDefinition.INSTANCE to OrganicDefaultStrategy.scope, and returns Unit; DiModules builds its
 * module from this instance.
 */
package app.core;

public final class ModuleDefinition extends LambdaBase implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

    @Override
    public final Object invoke(Object $this$module) {

        Intrinsics.checkNotNullParameter((Module)$this$module, "$this$module");

        OrganicDefaultStrategy.scope((Module)$this$module, ScopeDefinition.INSTANCE);

        return Unit.INSTANCE;
    }

    public ModuleDefinition(int arity) {
        super(arity);
    }
}
