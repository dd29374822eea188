package fm.here.ui.features.room;

import app.core.g17;
import app.core.p22;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

/**
 * Restart lambda that lockedRoomContent stores, so a recomposition calls it again with the same
 * state.
 */
public final class LockedRoomContentWrapper extends g17 implements x45 {
    public final RoomListItem.RoomState state;
    public final int changedBits;

    public LockedRoomContentWrapper(RoomListItem.RoomState state, int changedBits) {
        this.state = state;
        this.changedBits = changedBits;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p22 composer = (p22) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are ignored; the saved bits are passed on with bit 1 set.
        int changed = qkf.L(changedBits | 1);
        RoomComposables2.lockedRoomContent(state, composer, changed);
        return vqd.a;
    }
}
