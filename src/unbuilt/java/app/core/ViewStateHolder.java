package app.core;

public final class ViewStateHolder {
    public final StateHolder state;

    public final StateList<ViewEvent> events;

    /**
     * Starts with a transparent color in state and an empty event list.
     */
    public ViewStateHolder() {
        super();
        final long transparent = ColorValue.Transparent;
        final StateHolder stateHolder = SharedUtils.createStateHolder(new ColorValue(transparent), StatePolicy.INSTANCE);
        this.state = stateHolder;
        this.events = new StateList<ViewEvent>();
    }
}
