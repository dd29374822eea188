package app.core;

import fm.here.ui.features.room.overlay.RoomOverlayState;

public final class OverlayResetAction extends FunctionReferenceBase implements kotlin.jvm.functions.Function0 {
    public OverlayResetAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        RoomOverlayState overlayState = (RoomOverlayState) this.receiver;
        // expandChat: the room's chat, its feed, opens (RoomActionHandler's FocusRoomFeed, which also clears the
        // button's badge, the feed's unread count), through the overlay's send callback.
        overlayState.getSend().invoke(CanvasAction.FocusRoomFeed.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
