package app.core;

import fm.here.ui.features.room.overlay.RoomOverlayState;

public final class DismissOverlayReference extends FunctionReferenceBase implements Callback0 {
    public DismissOverlayReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * On the bound RoomOverlayState, shows the tools again, resets the selection and clears the
     * active tool.
     */
    @Override
    public final Object compute() {
        RoomOverlayState roomOverlayState = (RoomOverlayState) this.boundReceiver;
        roomOverlayState.toolsVisible.setValue(Boolean.TRUE);
        roomOverlayState.selection.reset();
        roomOverlayState.tools.update(null);
        return UnitValue.INSTANCE;
    }
}
