package fm.here.ui.features.chats.chat;

import app.core.hhc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the source's other members on every call, the same as ChatStatusReader.
 */
public final class ChatTitleReader extends Lambda implements Function0 {
    public final hhc<ChatUiState.ChatSource> stateRef;

    public ChatTitleReader(hhc<? extends ChatUiState.ChatSource> valueHolder) {
        super(0);
        this.stateRef = (hhc<ChatUiState.ChatSource>) valueHolder;
    }

    @Override
    public final Object invoke() {
        return this.stateRef.getValue().otherMembers();
    }
}
