/*
 * Wrapper for a Koin scoped definition. It builds the instance by calling the wrapped factory with
 * the scope and parameters, gives the instance to the callbacks' onCreated hook and returns it, so
 * the hook always runs before the caller receives the instance.
 */
package app.core;

public final class ScopedInvokeChain extends LambdaBase implements Function2 {
    public final Function2 delegate;
    public final InstanceCallbacks onResult;

    public ScopedInvokeChain(ScopedInstanceFactory factory, InstanceCallbacks callbacks) {
        super(2);
        this.delegate = factory;
        this.onResult = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.d(scope, "$this$scoped");
        Intrinsics.d(parameters, "params");
        Object objInvoke = this.delegate.invoke(scope, parameters);
        this.onResult.onCreated.invoke(objInvoke);
        return objInvoke;
    }
}
