/*
 * Wraps a factory so that each instance it creates is passed to listener.onCreated before being
 * returned to the caller.
 */
package app.core;

import app.core.g17;
import app.core.p59;
import app.core.qi6;
import app.core.wdb;
import app.core.x45;

public final class ScopedInvoker7 extends g17 implements x45 {
    public final x45 factory;
    public final Listener2 listener;

    public ScopedInvoker7(ScopeFactory factory, Listener2 listener) {
        super(2);
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        wdb scope = (wdb)o;
        p59 it = (p59) o1;
        qi6.d(scope, "$this$scoped");
        qi6.d(it, "params");
        Object instance = factory.invoke(scope, it);
        // The listener sees the instance first; if it throws, no instance is returned.
        listener.onCreated.invoke(instance);
        return instance;
    }
}
