/*
 * Two-argument lambda that wraps a scoped factory. It calls the factory with the scope and params,
 * hands the result to listener.callback, and returns that same result.
 */
package app.core;

import app.core.p59;
import app.core.qi6;
import app.core.x45;

public final class ScopedResultWrapper extends LambdaBase implements x45 {
    public final x45 factory;
    public final Listener2 listener;

    public ScopedResultWrapper(ScopedResultFactory factory, Listener2 listener) {
        super(2);
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope2 scope = (Scope2) scopeArg;
        p59 params = (p59) paramsArg;
        qi6.d(scope, "$this$scoped");
        qi6.d(params, "params");
        Object value = this.factory.invoke(scope, params);
        // The listener sees the value only after the factory returns it; a throwing factory skips
        // the listener.
        this.listener.callback.invoke(value);
        return value;
    }
}
