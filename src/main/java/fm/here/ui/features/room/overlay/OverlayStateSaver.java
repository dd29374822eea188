/*
 * Provides the save half of a Compose Saver for RoomOverlayState, turning a state into a
 * RoomOverlayState.Snapshot built from two boolean states.
 */
package fm.here.ui.features.room.overlay;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import androidx.compose.runtime.saveable.SaverScope;

public final class OverlayStateSaver extends LambdaBase implements Function2 {
    public static final OverlayStateSaver INSTANCE = new OverlayStateSaver(2);

    public OverlayStateSaver(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        RoomOverlayState state = (RoomOverlayState) obj2;
        Intrinsics.checkNotNullParameter(saverScope, "$this$Saver");
        Intrinsics.checkNotNullParameter(state, "it");
        // Only toolsVisible and handsVisible are captured; nothing else in the overlay state goes
        // into the saved snapshot.
        return new RoomOverlayState.Snapshot(((Boolean) state.toolsVisible.getValue()).booleanValue(), ((Boolean) state.handsVisible.getValue()).booleanValue());
    }
}
