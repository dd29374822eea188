package fm.here.ui.features.chats.chat;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;
import app.core.ChatInputState;
import com.slack.circuit.foundation.NavEvent;

/**
 * Forwards each pending message to the input state's onSend, wrapped as a SubNavHostEvent. It does
 * nothing else.
 */
public final class PendingMessageAction extends g17 implements j45 {
    public final ChatInputState pendingState;
    @Override
    public final Object invoke(Object it) {
        NavEvent message = (NavEvent) it;
        qi6.d(message, "it");
        this.pendingState.onSend.invoke(new ChatAction.SubNavHostEvent(message));
        return vqd.a;
    }
    public PendingMessageAction(ChatInputState pendingState) {
        super(1);
        this.pendingState = pendingState;
    }
}
