/*
 * Wraps a scoped definition so its results are reported. Each call runs action with the scope and
 * parameters, passes the created object to callback's onCreated, then returns that same object.
 */
package app.core;

public final class ScopedInvoker5 extends Lambda implements Function2 {
    public final Function2 action;
    public final Listener2 callback;

    public ScopedInvoker5(ScopedDefinition scopedDefinition, Listener2 listener2) {
        super(2);
        this.action = scopedDefinition;
        this.callback = listener2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "params");
        // The callback is notified before the value is returned, so it sees each instance this
        // wrapper creates.
        Object invoke = this.action.invoke(scope2, parametersHolder);
        this.callback.onCreated.invoke(invoke);
        return invoke;
    }
}
