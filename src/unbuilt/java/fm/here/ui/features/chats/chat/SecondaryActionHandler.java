/*
 * Long-click callback for one message row: each call sends a MessageLongClickEvent with the
 * captured message's id to the chat state's onEvent and returns Unit. ChatRowItem pairs it with
 * PrimaryActionHandler.
 */
package fm.here.ui.features.chats.chat;

import fm.here.ui.features.chats.chat.ChatState;
import app.core.Function0;
import app.core.Lambda;
import app.core.MessageRecord;
import app.core.Unit;

public final class SecondaryActionHandler extends Lambda implements Function0 {
    public final ChatState chatState;
    public final MessageRecord chat;

    public SecondaryActionHandler(ChatState chatState, MessageRecord messageRecord) {
        super(0);
        this.chatState = chatState;
        this.chat = messageRecord;
    }

    @Override
    public final Object invoke() {
        this.chatState.onEvent.invoke(new ChatEvent.MessageLongClickEvent(this.chat.id));
        return Unit.INSTANCE;
    }
}
