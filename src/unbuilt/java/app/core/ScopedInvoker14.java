/*
 * Two-argument function that checks the scope and params are not null and calls the factory with
 * both. It passes the result to the callback's onCreated function and then returns that same
 * result to the caller.
 */
package app.core;

public final class ScopedInvoker14 extends LambdaBase implements BinaryFunction {

    public final Listener2 callback;
    /**
     * Holds the factory given to the constructor; it is typed only as a BinaryFunction.
     */
    public final BinaryFunction action;

    public ScopedInvoker14(ScopedFactory factory, Listener2 callback) {
        super(2);
        this.action = factory;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope2 scope2 = (Scope2) scope;
        ScopeParameters parameters = (ScopeParameters) params;
        RuntimeChecks.checkNotNullParameter(scope2, "$this$scoped");
        RuntimeChecks.checkNotNullParameter(parameters, "params");
        Object result = this.action.invoke(scope2, parameters);
        // The callback sees the new object before the caller receives it; any exception from
        // onCreated stops the return.
        this.callback.onCreated.invoke(result);
        return result;
    }
}
