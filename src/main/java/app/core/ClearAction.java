/*
 * Zero-argument callback that sends the edit-background-click event through the loaded room
 * screen's send function, then returns vqd.a.
 */
package app.core;

public final class ClearAction extends LambdaBase implements ResultSupplier {
    public final RoomScreenState.Loaded onReset;

    public ClearAction(RoomScreenState.Loaded screenState) {
        super(0);
        this.onReset = screenState;
    }

    @Override
    public final Object compute() {
        // The event is a singleton, so every call sends the same instance.
        this.onReset.send.invoke(GroupSettingsEvent.OnEditBackgroundClick.INSTANCE);
        return vqd.a;
    }
}
