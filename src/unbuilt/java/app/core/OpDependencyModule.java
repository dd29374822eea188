/*
 * Registers a scoped provider for ScopedDependency in the scope being configured, with that
 * scope's qualifier as its qualifier. A single shared instance is used as the configuration
 * function.
 */
package app.core;

public final class OpDependencyModule extends Lambda implements Function1 {
    public static final OpDependencyModule instance = new OpDependencyModule(1);

    public OpDependencyModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeConfig scopeConfig = (ScopeConfig) obj;
        Intrinsics.checkNotNullParameter(scopeConfig, "$this$inroomScope");
        // The definition gets this Scope as its factory object, and that object holds the scope
        // config.
        Scope self = new Scope(DependencyFactory.INSTANCE, scopeConfig);
        ScopeModule scope = scopeConfig.scope;
        Qualifier qualifier = scope.qualifier;
        // Marked Scoped with no extra bound types, so a ScopedInstanceCache can keep one instance
        // per scope.
        InstanceDefinition definition = new InstanceDefinition<>(qualifier, ReflectionHolder.factory.kotlinClassOf(ScopedDependency.class), null, self, DefinitionKind.Scoped, EmptyList.INSTANCE);
        ScopedInstanceCache provider = new ScopedInstanceCache<>(definition);
        scope.registry.register(provider);
        return Unit.INSTANCE;
    }
}
