/*
 * Wraps a scoped factory. invoke requires both arguments to be non-null, calls the factory with
 * the scope and parameters, passes the result to the listener's callback, then returns that same
 * result.
 */
package app.core;

import app.core.p59;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedParamsAction extends LambdaBase implements Function2<Scope2, p59, Object> {
    public final Function2 source;
    public final Listener2 observer;

    public ScopedParamsAction(ScopedFactory factory, Listener2 listener2) {
        super(2);
        this.source = factory;
        this.observer = listener2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Scope2 Scope, p59 ParametersHolder) {
        Intrinsics.checkNotNullParameter(Scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(ParametersHolder, "params");
        Object result = source.invoke(Scope, ParametersHolder);
        // The callback runs before the result is returned. If it throws, the caller receives
        // nothing.
        observer.callback.invoke(result);
        return result;
    }
}
