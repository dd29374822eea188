/*
 * Wraps a two-argument block so that each result is also handed to a listener before it is
 * returned.
 */
package app.core;

import app.core.g17;
import app.core.p59;
import app.core.qi6;
import app.core.wdb;
import app.core.x45;

public final class ScopedInvoker3 extends g17 implements x45 {
    public final x45 block;
    public final Listener2 callback;

    public ScopedInvoker3(ScopedBlock scopedBlock, Listener2 listener) {
        super(2);
        this.block = scopedBlock;
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb scope2 = (wdb) obj;
        p59 parametersHolder = (p59) obj2;
        qi6.d(scope2, "$this$scoped");
        qi6.d(parametersHolder, "params");
        // The block runs first with the scope and the parameters. callback.b receives its exact
        // result, and only after that does the caller get the same object back.
        Object objInvoke = this.block.invoke(scope2, parametersHolder);
        this.callback.b.invoke(objInvoke);
        return objInvoke;
    }
}
