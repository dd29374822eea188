/*
 * Lambda that, given the authed scope, registers a scoped definition for AuthedRepository whose
 * instances come from an AuthedFactory built over that scope. The definition uses the scope's
 * qualifier, a null name and an empty list. It is wrapped in a ScopedInstanceCache and then added
 * to the scope's registry.
 */
package app.core;

public final class AuthedScopeModule3 extends LambdaBase implements Function1 {
    public static final AuthedScopeModule3 INSTANCE = new AuthedScopeModule3(1);

    @Override
    public final Object invoke(Object obj) {
        Listener2 scope = (Listener2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$authedScope");
        AuthedFactory authedFactory = new AuthedFactory(ScopedDependencyFactory.INSTANCE, scope);
        ModuleScope moduleScope = scope.moduleScope;
        InstanceDefinition definition = new InstanceDefinition(moduleScope.qualifier, ReflectionHolder.factory.kotlinClassOf(AuthedRepository.class), (String) null, authedFactory, ScopeKind.Scoped, EmptyCollections.emptyList);
        ScopedInstanceCache scopedInstanceCache = new ScopedInstanceCache(definition);
        moduleScope.registry.register(scopedInstanceCache);
        return Unit.INSTANCE;
    }

    public AuthedScopeModule3(int arity) {
        super(arity);
    }
}
