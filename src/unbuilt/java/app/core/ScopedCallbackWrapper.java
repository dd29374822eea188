/*
 * Two-argument lambda that wraps a scoped factory. It calls the factory with the scope and params,
 * passes the produced value to config.callback, and returns that same value.
 */
package app.core;

import app.core.p59;
import app.core.qi6;
import app.core.x45;

public final class ScopedCallbackWrapper extends LambdaBase implements x45 {
    public final x45 factory;
    public final ScopeConfig config;

    public ScopedCallbackWrapper(ScopedCallbackFactory factory, ScopeConfig config) {
        super(2);
        // Stored under the general x45 type and called through its two-argument invoke.
        this.factory = factory;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope2 scope = (Scope2) scopeArg;
        p59 params = (p59) paramsArg;
        qi6.d(scope, "$this$scoped");
        qi6.d(params, "params");
        Object value = this.factory.invoke(scope, params);
        // The callback runs after the factory and before the value is returned; if the factory
        // throws, the callback is not reached.
        this.config.callback.invoke(value);
        return value;
    }
}
