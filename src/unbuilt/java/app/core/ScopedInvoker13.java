/*
 * Wraps a scoped definition: it runs the stored action with the scope and parameters, hands the
 * created instance to the listener's callback, and returns that same instance. The callback
 * therefore sees each object before the caller does.
 */
package app.core;

public final class ScopedInvoker13 extends g17 implements x45 {
    public final x45 action;
    public final Listener2 listener;

    public ScopedInvoker13(ScopedFactory action,
                    Listener2 listener) {
        super(2);
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        wdb scoped = (wdb) scope;
        p59 parameters = (p59) params;
        qi6.d(scoped, "$this$scoped");
        qi6.d(parameters, "params");
        Object createdInstance = action.invoke(scoped, parameters);
        this.listener.callback.invoke(createdInstance);
        return createdInstance;
    }
}
