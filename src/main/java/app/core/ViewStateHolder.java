/*
 * Holds two Compose snapshot containers for a view. One is a mutable state that starts as a
 * transparent ColorValue under EqualityPolicy; the other is an initially empty observable list of
 * BpOffset events.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ViewStateHolder {
    public final MutableState state;

    public final SnapshotStateList<BpOffset> events;

    public ViewStateHolder() {
        super();
        final long transparent = ColorValue.TRANSPARENT;
        final MutableState stateHolder = SnapshotStates.mutableStateOf(new ColorValue(transparent), EqualityPolicy.INSTANCE);
        this.state = stateHolder;
        this.events = new SnapshotStateList<BpOffset>();
    }
}
