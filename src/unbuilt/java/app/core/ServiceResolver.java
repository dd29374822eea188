package app.core;

/**
 * Scoped factory that resolves its dependencies from the scope and builds a repository for the
 * room token and the element key.
 */
public final class ServiceResolver extends LambdaBase implements Function2 {
    public static final ServiceResolver instance = new ServiceResolver(2);

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        Scope2 scope = (Scope2) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        // The parameters are null-checked but not used. Every dependency comes from the scope with
        // no qualifier.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ReflectionFactory factory = ReflectionHolder.factory;
        CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) scope.get(null, factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
        RoomFeedItemService roomFeedItemService = (RoomFeedItemService) scope.get(null, factory.getOrCreateKotlinClass(RoomFeedItemService.class), null);
        RoomId roomId = (RoomId) scope.get(null, factory.getOrCreateKotlinClass(RoomId.class), null);
        ElementKey elementKey = (ElementKey) scope.get(null, factory.getOrCreateKotlinClass(ElementKey.class), null);
        String token = roomId.token;
        String key = elementKey.value;
        return new RoomFeedItemRepository(coroutineContextHolder, roomFeedItemService, token, key);
    }

    public ServiceResolver(int arity) {
        super(arity);
    }
}
