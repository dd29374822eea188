/*
 * Carries the suspended state of DfmManager.getOrInstallOnDemand between its suspension points.
 * The state, moduleType and savedLong fields hold the values the method needs after it resumes,
 * label records where to continue, and result holds the value it is resumed with.
 */
package app.core;

import app.core.hj2;
import app.core.i9a;
import app.core.or2;
import app.core.rc2;
import app.core.tc2;

/** Suspended state of DfmManager.getOrInstallOnDemand. */
@or2(c = "fm.here.app.dfm.DfmManager", f = "DfmManager.kt", l = {68, 73}, m = "getOrInstallOnDemand-0E7RQCE")
public final class OnDemandInstallContinuation<T> extends tc2
{
    public MutableState2 state;
    public final DfmManager dfmManager;
    public Object result;
    public int label;
    public ModuleType moduleType;
    public long savedLong;

    public OnDemandInstallContinuation(DfmManager dfmManager, rc2<? super OnDemandInstallContinuation> continuation) {
        super((rc2)continuation);

        this.dfmManager = dfmManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value, then sets bit 0x80000000 of label, the Kotlin coroutine marker
        // for a resumed call. It re-enters getOrInstallOnDemand with null arguments and this
        // object. A COROUTINE_SUSPENDED result passes straight through; any other result is
        // wrapped in a new i9a.
        this.result = obj;
        this.label |= 0x80000000;

        Object result = this.dfmManager.getOrInstallOnDemand(null, null, this);

        if (result == hj2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new i9a<>(result);
    }
}
