package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Send function that discards its message but still rejects null: the default send of RoomInviteState (an InviteAction),
 * AuthState (a MessageSend, as instance) and ChatInputState (a ChatAction). NoOpSend.2 and NoOpSend.3 merged here.
 */
public final class NoOpSend extends Lambda  implements Function1 {
    public static final NoOpSend INSTANCE = new NoOpSend(1);
    public static final NoOpSend instance = INSTANCE;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpSend(int arity) {
        super(arity);
    }
}
