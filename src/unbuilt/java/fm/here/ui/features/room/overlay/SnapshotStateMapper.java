package fm.here.ui.features.room.overlay;

import app.core.ChatOverlay;
import app.core.DefaultSideEffectsModifier;
import app.core.FocusController;
import app.core.Function1;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.OverlayEntry;
import app.core.OverlayEntryStore;
import app.core.OverlaySideEffectsConfiguration;
import app.core.RoomScope;
import app.core.SideEffectsModifier;
import app.core.Unit;
import app.core.ValueStore;

/**
 * Maps a Snapshot to a full RoomOverlayState. Every state it builds reuses the dependencies
 * captured at construction, so restored states share one scope, entry store and onChange callback.
 */
public final class SnapshotStateMapper extends LambdaBase implements Function1 {
    public final RoomScope scope;
    public final SideEffectsModifier sideEffectsModifier;
    public final OverlaySideEffectsConfiguration sideEffectsConfiguration;
    public final FocusController focusController;
    public final ValueStore<OverlayEntry> stateHolder;
    public final Function1<ChatOverlay, Unit> onChange;

    public SnapshotStateMapper(RoomScope scope, DefaultSideEffectsModifier sideEffectsModifier, OverlaySideEffectsConfiguration sideEffectsConfiguration, FocusController focusController, OverlayEntryStore stateHolder, Function1 onChange) {
        super(1);
        this.scope = scope;
        this.sideEffectsModifier = sideEffectsModifier;
        this.sideEffectsConfiguration = sideEffectsConfiguration;
        this.focusController = focusController;
        this.stateHolder = stateHolder;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a Snapshot fails here with ClassCastException. A null passes the
        // cast and is rejected on the next line.
        RoomOverlayState.Snapshot snapshot = (RoomOverlayState.Snapshot) o;
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        return new RoomOverlayState(scope, sideEffectsModifier, sideEffectsConfiguration, focusController, stateHolder, onChange, snapshot);
    }
}
