/*
 * Callback that takes a ColorValue, wraps its long color in ChatOverlay.DrawColor and selects that
 * as the current tool on the overlay state it was built with.
 */
package app.core;

import fm.here.ui.features.room.overlay.RoomOverlayState;

public final class RoomOverlayForwarder extends g17 implements j45 {
    public final RoomOverlayState overlay;

    public RoomOverlayForwarder(RoomOverlayState overlay) {
        super(1);
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj) {
        long color = ((ColorValue) obj).value;
        overlay.selectTool(new ChatOverlay.DrawColor(color));
        return vqd.a;
    }
}
