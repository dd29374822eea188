package fm.here.ui.features.chats.chat;

import app.core.j19;
import app.core.o97;
import app.core.p22;

import app.core.ChatInputState;
import core.MessagesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the message list with the input, padded by the scaffold's content padding.
 */
public final class ChatBottomContent extends Lambda implements Function3 {
    public final ChatUiState state;
    public final o97 listState;

    public ChatBottomContent(ChatUiState chatUiState, o97 listState) {
        super(3);
        this.state = chatUiState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j19 padding = (j19) obj;
        p22 composer = (p22) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "contentPadding");
        if ((((intValue & 0xe) == 0 ? intValue | (composer.J(padding) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, padding);
            ChatUiState uiState = this.state;
            MessagesState messages = uiState.messages;
            ChatInputState input = uiState.input;
            // Only a New source marks the list as a new chat. Loading and Loaded both count as
            // existing.
            boolean isNewChat = uiState.source instanceof ChatUiState.ChatSource.New;
            String title = (String) uiState.title.getValue();
            // The title and the new-chat flag are read fresh on every run. The list state is
            // shared from the caller.
            ChatMessagesUiKt.ChatMessages(messages, input, this.listState, title, false, isNewChat, modifier, false, null, null, composer, 24576, 896);
        }
        return Unit.INSTANCE;
    }
}
