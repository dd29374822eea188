/*
 * Holds the resume state of RoomWebRtcPresenter.spawnCamera across its one suspension point: the
 * result passed back and the label.
 */
package app.core;

@CoroutineMetadata(c = "fm.here.ui.features.room.webrtc.RoomWebRtcPresenter", f = "RoomWebRtcPresenter.kt", l = {304}, m = "present$spawnCamera")
public final class SpawnCameraContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SpawnCameraContinuation() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public SpawnCameraContinuation(final Continuation3 continuation) {
        super(continuation);
    }

    // Marks the continuation as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering spawnCamera with null and two false
        // flags.
        this.label |= Integer.MIN_VALUE;
        return RoomWebRtcPresenter.spawnCamera(null, false, false, this);
    }
}
