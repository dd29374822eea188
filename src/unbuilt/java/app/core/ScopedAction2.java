/*
 * Koin scoped definition that delegates creation to the wrapped function and then hands the new
 * object to onResult's callback before returning it. The callback runs synchronously after each
 * creation. If the wrapped function throws, the callback is never reached.
 */
package app.core;

public final class ScopedAction2 extends Lambda implements Function2 {
    public final Function2 wrappedAction;
    public final Listener2 onResult;

    public ScopedAction2(ScopedFactory scopedAction, Listener2 resultCallback) {
        super(2);
        this.wrappedAction = scopedAction;
        this.onResult = resultCallback;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope2 scope = (Scope2) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.d(scope, "$this$scoped");
        Intrinsics.d(params, "params");
        Object obj = wrappedAction.invoke(scope, params);
        onResult.callback.invoke(obj);
        return obj;
    }
}
