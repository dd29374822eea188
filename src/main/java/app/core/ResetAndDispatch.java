/*
 * Runs a reset callback and then sends an OnRoomClick event carrying the tile's room id through
 * the loaded state's send function.
 */
package app.core;

import kotlin.Unit;

public final class ResetAndDispatch extends LambdaBase implements ResultSupplier {
    public final ResultSupplier<Unit> reset;
    public final ChatState4.LoadedState dispatcher;
    public final RoomTile config;

    public ResetAndDispatch(ResultSupplier<Unit> resultSupplier, ChatState4.LoadedState loadedState, RoomTile roomTile) {
        super(0);
        this.reset = resultSupplier;
        this.dispatcher = loadedState;
        this.config = roomTile;
    }

    @Override
    public final Object compute() {
        // Reset runs first; if it throws, no click event is sent.
        this.reset.compute();
        this.dispatcher.send.invoke(new ScreenEvent.OnRoomClick(this.config.roomId));
        return Unit.INSTANCE;
    }
}
