package app.core;

public final class ServiceFactoryLambda extends LambdaBase implements Function2 {
    public static final ServiceFactoryLambda Instance = new ServiceFactoryLambda(2);

    public ServiceFactoryLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Scope2 scope = (Scope2) value;
        ParametersHolder parametersHolder = (ParametersHolder) value2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is looked up in the scope by class, with no qualifier and no parameters.
        // Only ElementKey's value goes into the repository, not the key itself.
        return new UserProfileRepository((CoroutineContextHolder) scope.get(null, Reflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null), (ImageStore) scope.get(null, Reflection.factory.getOrCreateKotlinClass(ImageStore.class), null), (ProfileService2) scope.get(null, Reflection.factory.getOrCreateKotlinClass(ProfileService2.class), null), ((ElementKey) scope.get(null, Reflection.factory.getOrCreateKotlinClass(ElementKey.class), null)).value);
    }
}
