/*
 * Tracks the last preview stream state and forwards only changes to the observable value, logging
 * each one.
 */
package app.core;

public final class PreviewStreamStateObserver implements StateObservable.Observer<CameraStatus.Value> {
    public final StreamLogger callback;
    public boolean isRegistered = false;
    public PreviewDisplay.StreamState lastState;
    public final PreviewSession session;
    public ListenableFutureChain subscription;
    public final ObservableValue<PreviewDisplay.StreamState> stateHolder;

    public PreviewStreamStateObserver(PreviewSession previewSession, ObservableValue<PreviewDisplay.StreamState> observableValue, StreamLogger streamLogger) {
        this.session = previewSession;
        this.stateHolder = observableValue;
        this.callback = streamLogger;
        // The seed comes from the observable, so an update equal to its current value is dropped.
        synchronized (this) {
            this.lastState = observableValue.getValue();
        }
    }

    public final void updateStreamState(PreviewDisplay.StreamState streamState) {
        // Compare and swap happen under the lock, but logging and posting happen after it is
        // released, so two racing updates may post in either order.
        synchronized (this) {
            if (!this.lastState.equals(streamState)) {
                this.lastState = streamState;
            } else {
                return;
            }
        }
        Logger3.debug("StreamStateObserver", "Update Preview stream state to " + streamState);
        this.stateHolder.postValue(streamState);
    }
}
