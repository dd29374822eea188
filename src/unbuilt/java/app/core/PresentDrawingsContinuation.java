/*
 * Coroutine body that calls y(true) on the owner's a_4 and finishes without suspending. create
 * builds a fresh instance bound to the same owner, and invoke creates one and runs invokeSuspend
 * with vqd.a, so each invocation works on its own continuation object.
 */
package app.core;

import app.core.ej2;
import app.core.hj2;
import app.core.mq4;
import app.core.n9a;
import app.core.or2;
import app.core.rc2;
import app.core.vqd;
import app.core.wwc;
import app.core.x45;

@or2(c = "fm.here.ui.features.room.focused.artboard.FocusedArtboardPresenter$present$drawings$1$2", f = "FocusedArtboardPresenter.kt", l = {}, m = "invokeSuspend")
public final class PresentDrawingsContinuation extends wwc implements x45 {
    public final mq4 owner;

    public PresentDrawingsContinuation(mq4 rVar, rc2<? super PresentDrawingsContinuation> continuation) {
        super(2, (rc2) continuation);
        this.owner = rVar;
    }

    @Override
    public final rc2<vqd> create(Object obj, rc2<?> continuation) {
        return (rc2<vqd>) (rc2) new PresentDrawingsContinuation(this.owner, (rc2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PresentDrawingsContinuation) (Object) create((ej2) obj, (rc2) obj2)).invokeSuspend(vqd.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hj2 coroutineSingletons = hj2.COROUTINE_SUSPENDED;
        // The resume value goes to n9a.b before any work. The body has no suspension points, so it
        // always runs straight through to vqd.a.
        n9a.b(obj);
        this.owner.a_4.y(true);
        return vqd.a;
    }
}
