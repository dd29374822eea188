/*
 * Shared do-nothing send callback used by RoomMembersState.EMPTY: it passes the action to qi6.d
 * under the name "it" and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomMembersStateDefaultSend extends g17 implements Function1 {
    public static final RoomMembersStateDefaultSend INSTANCE = new RoomMembersStateDefaultSend(1);

    @Override
    public final Object invoke(Object obj) {
        qi6.d((RoomMembersAction) obj, "it");
        return Unit.INSTANCE;
    }

    /**
     * The arity is handed to the superclass; INSTANCE passes 1, which matches Function1.
     */
    public RoomMembersStateDefaultSend(int i) {
        super(i);
    }
}
