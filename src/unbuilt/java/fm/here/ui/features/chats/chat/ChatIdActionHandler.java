/*
 * Room-click callback for chat rows: given a RoomId, it forwards the token to the chat state's
 * onEvent as a JoinRoomClickEvent and returns Unit. ChatRowItem remembers one per ChatState, so
 * the same handler is reused across recompositions until the state changes.
 */
package fm.here.ui.features.chats.chat;

import fm.here.ui.features.chats.chat.ChatState;
import app.core.Function1;
import app.core.Intrinsics;
import app.core.Lambda;
import app.core.RoomId;
import app.core.Unit;

public final class ChatIdActionHandler extends Lambda implements Function1 {
    public final ChatState chatState;

    public ChatIdActionHandler(ChatState chatState) {
        super(1);
        this.chatState = chatState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = ((RoomId) obj).token;
        Intrinsics.checkNotNullParameter(str, "it");
        this.chatState.onEvent.invoke(new ChatEvent.JoinRoomClickEvent(str));
        return Unit.INSTANCE;
    }
}
