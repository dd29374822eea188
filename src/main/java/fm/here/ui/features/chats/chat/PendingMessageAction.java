/*
 * Adapter that wraps a Circuit NavEvent in ChatAction.SubNavHostEvent and sends it through the
 * send callback of the ChatInputState it holds. The event must be non-null; checkNotNullParameter
 * throws before anything is sent.
 */
package fm.here.ui.features.chats.chat;

import app.core.ChatInputState;

import com.slack.circuit.foundation.NavEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class PendingMessageAction extends Lambda implements Function1 {
    public final ChatInputState pendingState;
    @Override
    public final Object invoke(Object it) {
        NavEvent message = (NavEvent) it;
        Intrinsics.checkNotNullParameter(message, "it");
        this.pendingState.send.invoke(new ChatAction.SubNavHostEvent(message));
        return Unit.INSTANCE;
    }
    public PendingMessageAction(ChatInputState pendingState) {
        super(1);
        this.pendingState = pendingState;
    }
}
