/*
 * Runs the wrapped block with the scope and params, passes its result to listener.callback, then
 * returns that same result.
 */
package app.core;

public final class ScopedInvoker4 extends g17 implements x45 {
    public final Listener2 listener;

    public final x45 block;

    public ScopedInvoker4(ScopedFactory factory, Listener2 listener) {
        super(2);
        // The factory is stored as block and is invoked before the listener sees its result.
        this.block = factory;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        wdb scope = (wdb) scopeObj;
        p59 params = (p59) paramsObj;
        qi6.d(scope, "$this$scoped");
        qi6.d(params, "params");
        Object invoked1 = this.block.invoke(scope, params);
        this.listener.callback.invoke(invoked1);
        return invoked1;
    }
}
