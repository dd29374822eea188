package fm.here.ui.features.chats.chat;

import app.core.PendingMessagesState;
import app.core.SubNavEvent;
import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

/**
 * Used for GIF picker events. Like TextStyleSelectHandler, it turns each SubNavEvent into
 * ChatAction.SubNavHostEvent via onSend.
 */
public final class GifSelectHandler extends g17 implements j45 {
    public final PendingMessagesState state;

    public GifSelectHandler(PendingMessagesState pendingMessagesState) {
        super(1);
        this.state = pendingMessagesState;
    }

    @Override
    public final Object invoke(Object obj) {
        SubNavEvent event = (SubNavEvent) obj;
        qi6.d(event, "it");
        this.state.onSend.invoke(new ChatAction.SubNavHostEvent(event));
        return vqd.a;
    }
}
