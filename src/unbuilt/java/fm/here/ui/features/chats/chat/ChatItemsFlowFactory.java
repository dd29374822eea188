package fm.here.ui.features.chats.chat;

import app.core.hhc;
import app.core.ng8;
import app.core.wf9;
import app.core.z6f;

import core.ChatItemsLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Feeds the current other members into ChatItemsLoader. The loader is built with no continuation
 * and this screen model.
 */
public final class ChatItemsFlowFactory extends Lambda implements Function0 {
    public final hhc<ChatUiState.ChatSource> chatState;
    public final ChatScreenModel owner;

    public ChatItemsFlowFactory(ng8 state, ChatScreenModel chatScreenModel) {
        super(0);
        this.chatState = state;
        this.owner = chatScreenModel;
    }

    @Override
    public final Object invoke() {
        return z6f.W(wf9.t(new ChatStatusReader(this.chatState)), new ChatItemsLoader(null, this.owner));
    }
}
