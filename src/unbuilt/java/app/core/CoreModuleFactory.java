package app.core;

/**
 * Creates an AuthService from the Repository and FirebaseAuthWrapper in the scope. Both must be
 * resolvable there.
 */
public final class CoreModuleFactory extends LambdaBase implements Function2 {
    public static final CoreModuleFactory INSTANCE = new CoreModuleFactory(2);

    public CoreModuleFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters are checked for null but not otherwise used.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Repository repository = (Repository) scope.get(null, ReflectionHolder.factory.kotlinClass(Repository.class), null);
        return new AuthService(repository, (FirebaseAuthWrapper) scope.get(null, ReflectionHolder.factory.kotlinClass(FirebaseAuthWrapper.class), null));
    }
}
