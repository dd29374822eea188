package fm.here.ui;

import app.core.g17;
import app.core.h45;
import app.core.m0a;
import app.core.vqd;

/**
 * Sets the shared flag to true. Nothing here ever resets it.
 */
public final class SetFlagAction extends g17 implements h45 {
    public final m0a flag;
    @Override
    public final Object d() {
        this.flag.a = true;
        return vqd.a;
    }
    public SetFlagAction(m0a flag) {
        super(0);
        this.flag = flag;
    }
}
