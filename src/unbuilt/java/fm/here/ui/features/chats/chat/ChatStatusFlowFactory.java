package fm.here.ui.features.chats.chat;

import app.core.hhc;
import app.core.ib1;
import app.core.ng8;
import app.core.wf9;
import app.core.z6f;

import app.core.ChatProfilesFlatMap;
import core.ChatStatusHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the same other-members input as ChatItemsFlowFactory, but maps it through
 * ChatProfilesFlatMap. The result is wrapped in ChatStatusHolder.
 */
public final class ChatStatusFlowFactory extends Lambda implements Function0 {
    public final hhc<ChatUiState.ChatSource> chatState;
    public final ChatScreenModel owner;

    public ChatStatusFlowFactory(ng8 state, ChatScreenModel chatScreenModel) {
        super(0);
        this.chatState = state;
        this.owner = chatScreenModel;
    }

    @Override
    public final Object invoke() {
        ib1 flow = z6f.W(wf9.t(new ChatTitleReader(this.chatState)), new ChatProfilesFlatMap(null, this.owner));
        return new ChatStatusHolder(flow);
    }
}
