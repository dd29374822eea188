/*
 * A function creates a value from the wrapped factory with the scope and parameters, passes that
 * value to the listener's action, then returns the same value.
 */
package app.core;

public final class ScopedFunction extends Lambda implements Function2<Scope2, ParametersHolder, Object> {

    public final Function2 delegate;
    public final Listener2 callback;

    public ScopedFunction(ScopeFactory instanceFactory, Listener2 listener) {
        super(2);
        this.delegate = instanceFactory;
        this.callback = listener;
    }

    @Override
    public final Object invoke(final Scope2 scope2, final ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "params");
        final Object invoke = this.delegate.invoke(scope2, parametersHolder);
        // The action runs before the return, so it sees each created instance. If it throws,
        // nothing is returned.
        this.callback.action.invoke(invoke);
        return invoke;
    }
}
