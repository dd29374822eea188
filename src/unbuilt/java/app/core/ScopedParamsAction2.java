/*
 * Wraps a scoped factory so each instance it creates is also passed to the listener's onCreated.
 * The result is returned unchanged. If action throws, the listener is not called.
 */
package app.core;

public final class ScopedParamsAction2 extends LambdaBase implements Function2 {
    public final Function2 action;
    public final Listener listener;

    public ScopedParamsAction2(ScopedDefinition action, Listener listener) {
        super(2);
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scopeValue, Object paramsValue) {
        Scope scope = (Scope) scopeValue;
        ParametersHolder params = (ParametersHolder) paramsValue;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(params, "params");
        Object result = action.invoke(scope, params);
        listener.onCreated.invoke(result);
        return result;
    }
}
