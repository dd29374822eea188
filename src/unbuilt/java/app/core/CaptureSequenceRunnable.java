/*
 * Captures a camera session, a sequence id and a frame number so that running it later reports a
 * completed capture sequence, with those same values, to the callback's wrapped listener.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceRunnable implements Runnable {
    public final CameraCaptureSession session;
    public final long frameNumber;
    public final CameraCallbacks.SessionCallback callback;
    public final int sequenceId;

    /**
     * The int is the sequence id and the long is the frame number; both are passed on unchanged.
     */
    public CaptureSequenceRunnable(CameraCallbacks.SessionCallback sessionCallback, CameraCaptureSession cameraCaptureSession, int i2, long j) {
        this.callback = sessionCallback;
        this.session = cameraCaptureSession;
        this.sequenceId = i2;
        this.frameNumber = j;
    }

    @Override
    public final void run() {
        this.callback.wrapped.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
