/*
 * Continuation for the suspending catchImpl flow operator. Between suspensions it keeps the
 * collector, the last result and the label.
 */
package app.core;

import app.core.or2;
import app.core.q0a;
import app.core.rc2;
import app.core.tc2;
import app.core.z6f;

/* compiled from: Errors.kt */
@or2(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = {156}, m = "catchImpl")
public final class CatchImplContinuation<T> extends tc2 {
    public q0a collector;
    public Object result;
    public int label;

    public CatchImplContinuation(rc2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit of label is set before z6f.h is entered again with this continuation and
        // two null arguments.
        this.label |= 0x80000000;
        return z6f.h(this, null, null);
    }
}
