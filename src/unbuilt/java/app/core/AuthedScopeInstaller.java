/*
 * Registers a scoped definition for GiphyRepository in the scope being built: the instance comes
 * from a ScopedProvider combining ScopedFactory2.INSTANCE with the receiver, is keyed by the
 * scope's qualifier with no secondary types, and is wrapped in a ScopedInstanceCache that the
 * scope's module registers.
 */
package app.core;

public final class AuthedScopeInstaller extends Lambda implements Function1 {
    public static final AuthedScopeInstaller INSTANCE = new AuthedScopeInstaller(1);

    public AuthedScopeInstaller(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Listener2 listener2 = (Listener2) o;
        Intrinsics.checkNotNullParameter(listener2, "$this$authedScope");
        ScopedProvider provider = new ScopedProvider(ScopedFactory2.INSTANCE, listener2);
        ScopeBuilder scopeBuilder = listener2.scope;
        Qualifier qualifier = scopeBuilder.qualifier;
        DefinitionKind kind = DefinitionKind.Scoped;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        InstanceDefinition instanceDefinition = new InstanceDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(GiphyRepository.class), null, provider, kind, secondaryTypes);
        ScopedInstanceCache instanceCache = new ScopedInstanceCache<>(instanceDefinition);
        scopeBuilder.module.register(instanceCache);
        // Returns Unit because the work is done by the registration side effect.
        return Unit.INSTANCE;
    }
}
