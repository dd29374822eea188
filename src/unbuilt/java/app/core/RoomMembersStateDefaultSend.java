package app.core;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

/**
 * Shared default sender: qi6.d checks the action, then it returns unit.
 */
public final class RoomMembersStateDefaultSend extends g17 implements j45 {
    public static final RoomMembersStateDefaultSend INSTANCE = new RoomMembersStateDefaultSend(1);

    @Override
    public final Object invoke(Object obj) {
        qi6.d((RoomMembersAction) obj, "it");
        return vqd.a;
    }

    public RoomMembersStateDefaultSend(int i) {
        super(i);
    }
}
