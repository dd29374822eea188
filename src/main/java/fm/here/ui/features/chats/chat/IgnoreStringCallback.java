/*
 * A shared one-argument callback that casts its argument to RoomId, null-checks the token and
 * returns Unit without doing anything else; ChatStateContent passes it as the room-click handler
 * for attachments.
 */
package fm.here.ui.features.chats.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.RoomId;
import kotlin.Unit;

public final class IgnoreStringCallback extends Lambda implements Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(((RoomId) obj).token, "it");
        return Unit.INSTANCE;
    }

    public IgnoreStringCallback(int i) {
        super(i);
    }
}
