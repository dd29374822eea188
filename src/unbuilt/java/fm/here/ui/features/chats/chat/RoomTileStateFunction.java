/*
 * Function reference to ChatState.roomTileStateFor, bound to the receiver given at construction.
 * It unwraps a RoomId to its token, null-checks it and returns the receiver's result for that
 * token; ChatStateContent remembers one for attachments.
 */
package fm.here.ui.features.chats.chat;

import fm.here.ui.features.chats.chat.ChatState;
import app.core.Function1;
import app.core.FunctionReferenceImpl;
import app.core.Intrinsics;
import app.core.RoomId;

public final class RoomTileStateFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = ((RoomId) obj).token;
        Intrinsics.checkNotNullParameter(str, "p0");
        return ((ChatState) this.receiver).roomTileStateFor(str);
    }

    public RoomTileStateFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
