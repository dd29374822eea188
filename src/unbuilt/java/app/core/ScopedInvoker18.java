/*
 * Runs a factory function in a scope with parameters, hands the instance it produces to the hook's
 * callback, then returns that same instance.
 */
package app.core;

public final class ScopedInvoker18 extends LambdaBase implements Function2 {
    public final Function2 block;
    public final ResultHook onResult;

    public ScopedInvoker18(ScopedFactory factory, ResultHook hook) {
        super(2);
        this.block = factory;
        this.onResult = hook;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope3 scoped = (Scope3) scopeArg;
        ScopeParameters params = (ScopeParameters) paramsArg;
        Intrinsics.d(scoped, "$this$scoped");
        Intrinsics.d(params, "params");
        Object instance = this.block.invoke(scoped, params);
        // The callback sees each instance before the caller receives it.
        this.onResult.callback.invoke(instance);
        return instance;
    }
}
