/*
 * Resolves a NotificationsApi inside a dependency scope. It looks up a Provider under the
 * functions qualifier and asks it for that class.
 */
package app.core;

public final class ScopeResolverLambda extends Lambda implements Function2 {
    /**
     * A single shared instance with arity 2 serves every resolution.
     */
    public static final ScopeResolverLambda INSTANCE = new ScopeResolverLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        StringValue stringValue = AppQualifiers.functionsQualifier;
        return (NotificationsApi) ((Provider) scope.resolve(null, Reflection.factory.kotlinClassOf(Provider.class), stringValue)).get(NotificationsApi.class);
    }

    public ScopeResolverLambda(int i) {
        super(i);
    }
}
