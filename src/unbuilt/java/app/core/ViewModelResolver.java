/*
 * Factory lambda for a scoped definition: given the scope and its parameters, it resolves the
 * ApiClient registered under AppModules.gzipQualifier and returns the ApiService obtained from
 * that client's cast call.
 */
package app.core;

public final class ViewModelResolver extends FunctionImpl implements Function2 {
    public static final ViewModelResolver INSTANCE = new ViewModelResolver(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The receiver scope and the parameters must both be non-null, and the parameters are
        // checked but otherwise unused.
        return (ApiService) ((ApiClient) scoped.resolve(null, ReflectionHolder.FACTORY.kotlinClassOf(ApiClient.class), AppModules.gzipQualifier)).cast(ApiService.class);
    }

    public ViewModelResolver(int arity) {
        super(arity);
    }
}
