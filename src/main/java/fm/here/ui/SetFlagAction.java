/*
 * Zero-argument callback that writes true into the value field of the ResetLock it was given;
 * LinkHandlerContent passes it to HereActivityContent.
 */
package fm.here.ui;

import app.core.g17;
import app.core.h45;
import app.core.ResetLock;
import app.core.vqd;

public final class SetFlagAction extends g17 implements h45 {
    public final ResetLock flag;
    @Override
    public final Object d() {
        this.flag.value = true;
        return vqd.a;
    }
    public SetFlagAction(ResetLock flag) {
        super(0);
        this.flag = flag;
    }
}
