package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** RoomNameContent's background button callback (written from its one caller): asks the presenter for a new background. */
public final class ClearCallback extends Lambda<Unit> implements Function0<Unit> {
    private final ChatRoomState state;

    public ClearCallback(ChatRoomState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.send.invoke(ChatRoomAction.PickBackground.INSTANCE);
        return Unit.INSTANCE;
    }
}
