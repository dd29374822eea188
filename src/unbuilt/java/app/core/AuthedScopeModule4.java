package app.core;

public final class AuthedScopeModule4 extends LambdaBase implements Function1 {
    public static final AuthedScopeModule4 INSTANCE = new AuthedScopeModule4(1);
    public AuthedScopeModule4(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Listener2 listener = (Listener2) obj;
        Intrinsics.d(listener, "$this$authedScope");
        AuthedScope authedScope = new AuthedScope(ScopedDependenciesFactory.INSTANCE, listener);
        ScopeRegistry registry = listener.registry;
        ScopeKey key = registry.key;
        ScopeType kind = ScopeType.Scoped;
        EmptyList emptyList = EmptyList.a;
        InstanceDefinition definition = new InstanceDefinition(key, ReflectionHolder.factory.kotlinClassOf(BoardElementRepository.class), null, authedScope, kind, emptyList);
        ScopedInstanceCache cache = new ScopedInstanceCache(definition);
        registry.definitions.add(cache);
        return Unit.a;
    }
}
