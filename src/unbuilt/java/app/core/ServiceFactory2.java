package app.core;

public final class ServiceFactory2 extends Lambda implements Function2 {
    public static final ServiceFactory2 INSTANCE = new ServiceFactory2(2);

    public ServiceFactory2(int arity) {
        super(arity);
    }

    /**
     * The parameters are checked for null but otherwise unused. Each dependency is resolved from
     * the scope by class, with no qualifier and no parameters, in GroupsRepository's constructor
     * order. ElementKey is unwrapped to its value before being passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        KClassReference reflection = ReflectionHolder.factory;

        return new GroupsRepository(
                (CoroutineContextHolder) scope2.resolve(null, reflection.kotlinClass(CoroutineContextHolder.class), null),
                (GroupsService) scope2.resolve(null, reflection.kotlinClass(GroupsService.class), null),
                (ScopeProvider) scope2.resolve(null, reflection.kotlinClass(ScopeProvider.class), null),
                ((ElementKey) scope2.resolve(null, reflection.kotlinClass(ElementKey.class), null)).value
        );

    }
}
