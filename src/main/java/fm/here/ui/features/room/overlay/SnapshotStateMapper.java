/*
 * A one-argument function that turns a RoomOverlayState.Snapshot into a RoomOverlayState built
 * from the six collaborators captured at construction. It matches DefaultStateFactory field for
 * field, except that the caller supplies the snapshot instead of it being fixed at Snapshot(false,
 * false).
 */
package fm.here.ui.features.room.overlay;

import app.core.ChatOverlay;
import app.core.ViewportTransform;
import app.core.FocusController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import app.core.HeadHandsState;
import app.core.CanvasElementManager;
import app.core.ToolHandler;
import kotlin.Unit;

public final class SnapshotStateMapper extends LambdaBase implements Function1 {
    public final CanvasElementManager scope;
    public final ViewportTransform sideEffectsModifier;
    public final HeadHandsState sideEffectsConfiguration;
    public final FocusController focusController;
    public final ToolHandler stateHolder;
    public final Function1 onChange;

    public SnapshotStateMapper(CanvasElementManager scope, ViewportTransform sideEffectsModifier, HeadHandsState sideEffectsConfiguration, FocusController focusController, ToolHandler stateHolder, Function1 onChange) {
        // Arity 1 matches Function1, since invoke takes the snapshot.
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
        // The cast runs before the null check, so a value of another type fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        RoomOverlayState.Snapshot snapshot = (RoomOverlayState.Snapshot) o;
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        return new RoomOverlayState(scope, sideEffectsModifier, sideEffectsConfiguration, focusController, stateHolder, onChange, snapshot);
    }
}
