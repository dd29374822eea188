package fm.here.ui.features.room.overlay;

import app.core.ChatOverlay;
import app.core.DefaultSideEffectsModifier;
import app.core.FocusController;
import app.core.Function1;
import app.core.LambdaBase;
import app.core.OverlayEntry;
import app.core.OverlayEntryStore;
import app.core.OverlaySideEffectsConfiguration;
import app.core.ResultSupplier;
import app.core.RoomScope;
import app.core.SideEffectsModifier;
import app.core.Unit;
import app.core.ValueStore;

/**
 * Supplies a RoomOverlayState built from a default Snapshot. It takes the same dependencies as
 * SnapshotStateMapper, so states from either path differ only in their snapshot.
 */
public final class DefaultStateFactory extends LambdaBase implements ResultSupplier {
    public final RoomScope scope;
    public final SideEffectsModifier sideEffectsModifier;
    public final OverlaySideEffectsConfiguration sideEffectsConfiguration;
    public final FocusController focusController;
    public final ValueStore<OverlayEntry> stateHolder;
    public final Function1<ChatOverlay, Unit> onChange;

    public DefaultStateFactory(RoomScope scope, DefaultSideEffectsModifier sideEffectsModifier, OverlaySideEffectsConfiguration sideEffectsConfiguration, FocusController focusController, OverlayEntryStore stateHolder, Function1 onChange) {
        super(0);
        this.scope = scope;
        this.sideEffectsModifier = sideEffectsModifier;
        this.sideEffectsConfiguration = sideEffectsConfiguration;
        this.focusController = focusController;
        this.stateHolder = stateHolder;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        // Both Snapshot flags start false, and each call returns a new state object.
        return new RoomOverlayState(scope, sideEffectsModifier, sideEffectsConfiguration, focusController, stateHolder, onChange, new RoomOverlayState.Snapshot(false, false));
    }
}
