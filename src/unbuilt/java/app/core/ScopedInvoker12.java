/*
 * Runs the scoped block with the scope and its parameters, then passes the created object to the
 * config's onEnter callback and returns that object.
 */
package app.core;

public final class ScopedInvoker12 extends LambdaBase implements x45 {
    public final ScopeConfig callback;
    public final x45 block;

    public ScopedInvoker12(ScopedFactory scopedFactory, ScopeConfig scopeConfig) {
        super(2);
        this.block = scopedFactory;
        this.callback = scopeConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        Parameters parameters = (Parameters) obj2;
        qi6.d(scope3, "$this$scoped");
        qi6.d(parameters, "params");
        Object invoke = this.block.invoke(scope3, parameters);
        // onEnter sees the exact instance that is returned. If the block throws, the callback is
        // never run.
        this.callback.onEnter.invoke(invoke);
        return invoke;
    }
}
