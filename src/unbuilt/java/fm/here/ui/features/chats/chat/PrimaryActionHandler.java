/*
 * Click callback for one message row: each call sends a MessageClickEvent with the captured
 * message's id to the chat state's onEvent and returns Unit. ChatRowItem builds one per row, next
 * to the long-click SecondaryActionHandler.
 */
package fm.here.ui.features.chats.chat;

import fm.here.ui.features.chats.chat.ChatState;
import app.core.Function0;
import app.core.Lambda;
import app.core.MessageRecord;
import app.core.Unit;

public final class PrimaryActionHandler extends Lambda implements Function0 {
    public final ChatState chatState;
    public final MessageRecord chat;

    public PrimaryActionHandler(ChatState chatState, MessageRecord messageRecord) {
        super(0);
        this.chatState = chatState;
        this.chat = messageRecord;
    }

    @Override
    public final Object invoke() {
        this.chatState.onEvent.invoke(new ChatEvent.MessageClickEvent(this.chat.id));
        return Unit.INSTANCE;
    }
}
