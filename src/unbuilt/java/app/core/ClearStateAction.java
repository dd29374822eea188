/*
 * Zero-argument action that, when invoked, sends the members-click event to the send function of
 * the loaded screen state it captured.
 */
package app.core;

public final class ClearStateAction extends Lambda implements Function0 {
    public final ScreenState.LoadedState state;

    public ClearStateAction(ScreenState.LoadedState loadedState) {
        super(0);
        this.state = loadedState;
    }

    @Override
    public Object invoke() {
        this.state.send.invoke(ScreenEvent.OnMembersClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
