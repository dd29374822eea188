package app.core;

public final class StopScreenShareAction extends LambdaBase implements ResultSupplier {
    public final MutableValue<Boolean> enabled;
    public final ScreenShareSession session;
    public final ScreenShareState state;

    public StopScreenShareAction(ScreenShareSession session, ScreenShareState state, MutableValue<Boolean> mutableValue) {
        super(0);
        this.session = session;
        this.state = state;
        this.enabled = mutableValue;
    }

    @Override
    public final Object compute() {
        // Runs in this order: clear the enabled flag, stop the session with 0, then emit
        // OnNewMessageClick to the state's handler.
        LobbyGroupsKt.setFlag(enabled, false);
        session.stop(0);
        state.onEvent.invoke(ClickEvent.OnNewMessageClick.INSTANCE);
        return vqd.a;
    }
}
