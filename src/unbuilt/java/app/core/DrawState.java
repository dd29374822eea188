package app.core;

public final class DrawState {
    public final SnapshotValue color;
    public final SnapshotValue drawStyle;
    public final StateList<BpOffset> listeners;
    
    /**
     * Starts transparent, in DRAW mode, with no offsets. Color and style are snapshot state, so
     * writes to them are observed.
     */
    public DrawState() {
        final long transparent = Color2.Transparent;
        this.color = SharedUtils.createStateHolder(new Color2(transparent), StructuralPolicy.INSTANCE);
        this.drawStyle = SharedUtils.createStateHolder(Stroke.StrokeMode.DRAW, StructuralPolicy.INSTANCE);
        this.listeners = new StateList<BpOffset>();
    }
}
