/*
 * When disposed while its state holds a PartyHandle, reports a PartyReleased event for it to the
 * optional listener and then clears the state.
 */
package app.core;

public final class DisposableHandle implements Disposable {
    public final MutableState stateRef;
    public final DisposeListener onDisposed;

    public DisposableHandle(MutableState mutableState, DisposeListener listener) {
        this.stateRef = mutableState;
        this.onDisposed = listener;
    }

    @Override
    public final void dispose() {
        MutableState state = this.stateRef;
        PartyHandle party = (PartyHandle) state.getValue();
        if (party != null) {
            PartyReleased it = new PartyReleased(party);
            DisposeListener listener = this.onDisposed;
            if (listener != null) {
                listener.onEvent(it);
            }
            // Clearing the state after notifying makes any later dispose call a no-op.
            state.setValue(null);
        }
    }
}
