package fm.here.ui.features.chats.chat;

import app.core.hhc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the current chat source on each call and returns only its other members.
 */
public final class ChatStatusReader extends Lambda implements Function0 {
    public final hhc<ChatUiState.ChatSource> valueState;

    public ChatStatusReader(hhc<? extends ChatUiState.ChatSource> valueHolder) {
        super(0);
        this.valueState = (hhc<ChatUiState.ChatSource>) valueHolder;
    }

    @Override
    public final Object invoke() {
        return this.valueState.getValue().otherMembers();
    }
}
