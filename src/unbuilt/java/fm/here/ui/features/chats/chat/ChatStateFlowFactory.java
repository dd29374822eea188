package fm.here.ui.features.chats.chat;

import app.core.jy9;

import core.FlowMapping;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the chat-source flow from the repository's chats. The presenter caches this factory, not
 * the flow.
 */
public final class ChatStateFlowFactory extends Lambda implements Function0 {
    public final ChatScreenModel owner;

    public ChatStateFlowFactory(ChatScreenModel chatScreenModel) {
        super(0);
        this.owner = chatScreenModel;
    }

    @Override
    public final Object invoke() {
        ChatScreenModel chatScreenModel = this.owner;
        jy9 chats = chatScreenModel.chatRepository.chats;
        return FlowMapping.mapState(new ChatStateMapper(chatScreenModel), chats);
    }
}
