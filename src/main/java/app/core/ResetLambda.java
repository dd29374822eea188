/*
 * Zero-argument callback that, when invoked, sends GroupSettingsEvent.OnSaveClick through the send
 * function of the loaded room screen state it holds, then returns vqd.a.
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.vqd;

public final class ResetLambda extends g17 implements h45 {
    public final RoomScreenState.Loaded state;

    public ResetLambda(RoomScreenState.Loaded loaded) {
        super(0);
        this.state = loaded;
    }

    @Override
    public final Object d() {
        this.state.send.invoke(GroupSettingsEvent.OnSaveClick.INSTANCE);
        return vqd.a;
    }
}
