package fm.here.ui.features.chats.chat;

import app.core.ChatInputState;
import com.slack.circuit.foundation.NavEvent;
import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

/**
 * Used for GIF picker events. Like TextStyleSelectHandler, it turns each SubNavEvent into
 * ChatAction.SubNavHostEvent via onSend.
 */
public final class GifSelectHandler extends g17 implements j45 {
    public final ChatInputState state;

    public GifSelectHandler(ChatInputState pendingMessagesState) {
        super(1);
        this.state = pendingMessagesState;
    }

    @Override
    public final Object invoke(Object obj) {
        NavEvent event = (NavEvent) obj;
        qi6.d(event, "it");
        this.state.onSend.invoke(new ChatAction.SubNavHostEvent(event));
        return vqd.a;
    }
}
