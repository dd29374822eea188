/*
 * A zero-argument function that builds a new RoomOverlayState each time it is invoked. The state
 * gets the six collaborators captured at construction and a fresh Snapshot with both flags false.
 * SnapshotStateMapper builds the same state but takes the Snapshot from its caller.
 */
package fm.here.ui.features.room.overlay;

import app.core.ChatOverlay;
import app.core.ViewportTransform;
import app.core.FocusController;
import kotlin.jvm.functions.Function1;
import app.core.LambdaBase;
import app.core.HeadHandsState;
import kotlin.jvm.functions.Function0;
import app.core.CanvasElementManager;
import app.core.ToolHandler;
import kotlin.Unit;

public final class DefaultStateFactory extends LambdaBase implements Function0 {
    public final CanvasElementManager scope;
    public final ViewportTransform sideEffectsModifier;
    public final HeadHandsState sideEffectsConfiguration;
    public final FocusController focusController;
    public final ToolHandler stateHolder;
    public final Function1 onChange;

    public DefaultStateFactory(CanvasElementManager scope, ViewportTransform sideEffectsModifier, HeadHandsState sideEffectsConfiguration, FocusController focusController, ToolHandler stateHolder, Function1 onChange) {
        // Arity 0 matches Function0, since invoke takes no arguments.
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
        // Every call passes the same captured references, so states built by one factory share
        // their collaborators and differ only in their own Snapshot.
        return new RoomOverlayState(scope, sideEffectsModifier, sideEffectsConfiguration, focusController, stateHolder, onChange, new RoomOverlayState.Snapshot(false, false));
    }
}
