/*
 * Holds Compose snapshot state for drawing: a color starting at ColorValue.TRANSPARENT and a draw
 * style starting at Stroke.StrokeMode.DRAW, both created with EqualityPolicy.INSTANCE, plus an
 * initially empty observable list of BpOffset.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class DrawState {
    public final MutableState color;
    public final MutableState drawStyle;
    public final SnapshotStateList<BpOffset> listeners;
    
    public DrawState() {
        final long transparent = ColorValue.TRANSPARENT;
        this.color = SnapshotStates.mutableStateOf(new ColorValue(transparent), EqualityPolicy.INSTANCE);
        this.drawStyle = SnapshotStates.mutableStateOf(Stroke.StrokeMode.DRAW, EqualityPolicy.INSTANCE);
        this.listeners = new SnapshotStateList<BpOffset>();
    }
}
