package app.core;

import fm.here.ui.features.room.overlay.RoomOverlayState;

public final class OverlayResetAction extends FunctionReferenceBase implements ResultSupplier {
    public OverlayResetAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        RoomOverlayState overlayState = (RoomOverlayState) this.receiver;
        CanvasAction.ResetOverlay resetAction = CanvasAction.ResetOverlay.INSTANCE;
        // Reset is sent first, then the tool mode returns to Default, both through the overlay's
        // send callback.
        Function1<CanvasAction, Unit> send = overlayState.send;
        send.invoke(resetAction);
        send.invoke(new CanvasAction.SetToolMode(ToolMode.Default.INSTANCE));
        return Unit.INSTANCE;
    }
}
