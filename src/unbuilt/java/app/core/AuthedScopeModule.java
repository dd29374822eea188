/*
 * Module function that registers VibesRepository as a scoped bean in the authed scope. It builds a
 * BeanDefinition under the scope's qualifier with a VibesRepositoryDefinition provider,
 * Kind.Scoped and no secondary types, then wraps it in a ScopedInstanceFactory and adds that to
 * the scope's module.
 */
package app.core;

public final class AuthedScopeModule extends Lambda implements Function1 {
    public static final AuthedScopeModule INSTANCE = new AuthedScopeModule(1);

    public final Object invoke(Object module) {
        Listener2 authedScope = (Listener2) module;
        Intrinsics.checkNotNullParameter(authedScope, "$this$authedScope");
        VibesRepositoryDefinition provider = new VibesRepositoryDefinition(ScopedServiceDefinition.INSTANCE, authedScope);
        ScopeDSL registry = authedScope.registry;
        Qualifier storage = registry.scopeQualifier;
        Kind kind = Kind.Scoped;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The null argument gives the bean no qualifier of its own, so it is looked up by type
        // alone.
        BeanDefinition definition = new BeanDefinition<>(storage, Reflection.factory.b(VibesRepository.class), null, provider, kind, secondaryTypes);
        ScopedInstanceFactory instanceFactory = new ScopedInstanceFactory<>(definition);
        registry.module.b(instanceFactory);
        return Unit.INSTANCE;
    }

    public AuthedScopeModule(int arity) {
        super(arity);
    }
}
