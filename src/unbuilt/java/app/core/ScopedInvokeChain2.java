/*
 * Wrapper for a Koin scoped definition. It builds the instance through the wrapped factory with
 * the scope and parameters, passes the instance to the config's onEnter hook and then returns it,
 * so onEnter runs before the caller sees it.
 */
package app.core;

public final class ScopedInvokeChain2 extends LambdaBase implements Function2 {
    public final Function2 delegate;
    public final ScopeConfig onResult;

    public ScopedInvokeChain2(ScopedComponentFactory factory, ScopeConfig config) {
        super(2);
        this.delegate = factory;
        this.onResult = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        Intrinsics.d(scope, "$this$scoped");
        Intrinsics.d(params, "params");
        Object objInvoke = this.delegate.invoke(scope, params);
        this.onResult.onEnter.invoke(objInvoke);
        return objInvoke;
    }
}
