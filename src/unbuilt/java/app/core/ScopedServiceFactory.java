package app.core;

public final class ScopedServiceFactory extends LambdaBase implements BinaryFunction {
    public static final ScopedServiceFactory INSTANCE = new ScopedServiceFactory(2);

    @Override
    public final Object invoke(Object scope2, Object parametersHolder) {
        Scope2 scope22 = (Scope2) scope2;
        // Each dependency is resolved from the scope by class, with no qualifier or parameters.
        // The last argument is the id string taken from the ElementKey in scope, not the key
        // itself.
        return new LobbyRepository((CoroutineContextHolder) scope22.get(null, ReflectionHolder.factory.kclass(CoroutineContextHolder.class), null), (EnvironmentConfig) scope22.get(null, ReflectionHolder.factory.kclass(EnvironmentConfig.class), null), (GroupsService) scope22.get(null, ReflectionHolder.factory.kclass(GroupsService.class), null), (LobbyService) scope22.get(null, ReflectionHolder.factory.kclass(LobbyService.class), null), (RoomPresenceWriter) scope22.get(null, ReflectionHolder.factory.kclass(RoomPresenceWriter.class), null), (RoomRepository) scope22.get(null, ReflectionHolder.factory.kclass(RoomRepository.class), null), (ScopeProvider) scope22.get(null, ReflectionHolder.factory.kclass(ScopeProvider.class), null), ((ElementKey) scope22.get(null, ReflectionHolder.factory.kclass(ElementKey.class), null)).id);
    }

    public ScopedServiceFactory(int arity) {
        super(arity);
    }
}
