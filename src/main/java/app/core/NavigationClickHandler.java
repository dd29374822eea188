package app.core;

import com.slack.circuit.foundation.NavEvent;

import fm.here.ui.features.chats.chat.ChatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The chat top bar's back button (written from its caller ChatListContent): the chat screen goes back. */
public final class NavigationClickHandler extends Lambda<Unit> implements Function0<Unit> {
    private final ChatState state;

    public NavigationClickHandler(ChatState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.send.invoke(new ChatAction2.SubNavHostEvent(new NavEvent.Pop(null)));
        return Unit.INSTANCE;
    }
}
