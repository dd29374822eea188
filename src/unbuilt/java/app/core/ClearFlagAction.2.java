/*
 * Callback taking no arguments that sets the held Boolean holder to false on every call and
 * returns vqd.a; repeated calls leave it false.
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.ng8;
import app.core.vqd;

public final class ClearFlagAction extends g17 implements h45 {
    public final ng8<Boolean> flag;

    public ClearFlagAction(ng8<Boolean> flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public final Object d() {
        Boolean value = Boolean.FALSE;
        this.flag.setValue(value);
        return vqd.a;
    }
}
