/*
 * Scoped-definition wrapper that creates an instance by running the inner block with the scope and
 * parameters. It hands each new instance to the callback's onEnter hook before returning it, so
 * the hook sees every instance this definition creates.
 */
package app.core;

import app.core.g17;
import app.core.p59;
import app.core.qi6;
import app.core.x45;

public final class ScopedParamsInvoker extends g17 implements x45 {
    public final x45 block;
    public final ScopeConfig callback;

    public ScopedParamsInvoker(ScopedDefinitionBlock block, ScopeConfig callback) {
        super(2);
        this.block = block;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ScopeHandle scope = (ScopeHandle) p1;
        p59 params = (p59) p2;
        qi6.d(scope, "$this$scoped");
        qi6.d(params, "params");
        Object instance = this.block.invoke(scope, params);
        this.callback.onEnter.invoke(instance);
        return instance;
    }
}
