package app.core;

public final class AuthedScopeModule2 extends Lambda implements Function1 {
    public static final AuthedScopeModule2 INSTANCE = new AuthedScopeModule2(1);

    @Override
    public final Object invoke(Object o) {
        Listener2 $this$authedScope = (Listener2) o;
        Intrinsics.checkNotNullParameter($this$authedScope, "$this$authedScope");
        LobbyServiceBinding lobbyServiceBinding = new LobbyServiceBinding(LobbyServiceFactory.INSTANCE, $this$authedScope);
        ScopeDeclaration scope = $this$authedScope.scope;
        Scope2 key = scope.key;
        ScopeLifecycle lifecycle = ScopeLifecycle.Scoped;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        ReflectionFactory reflectionFactory;
        InstanceDefinition instanceDefinition = new InstanceDefinition<>(key, (reflectionFactory = Reflection.factory).getOrCreateKotlinClass(LobbyService.class), null, lobbyServiceBinding, lifecycle, secondaryTypes);
        ScopedInstanceCache instanceCache = new ScopedInstanceCache<>(instanceDefinition);
        DefinitionModule module = scope.module;
        module.addFactory(instanceCache);
        ScopeFactoryBinding roomApiBinding = new ScopeFactoryBinding(RoomApiFactory.INSTANCE, $this$authedScope);
        Scope2 key2 = scope.key;
        StringUtils.register(new InstanceDefinition<>(key2, reflectionFactory.getOrCreateKotlinClass(RoomApi.class), null, roomApiBinding, lifecycle, secondaryTypes), module);
        return Unit.INSTANCE;
    }

    public AuthedScopeModule2(int arity) {
        super(arity);
    }
}
