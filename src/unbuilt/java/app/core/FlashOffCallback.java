/*
 * After each completed capture, submits one more request: a copy of the session's capture config
 * with flash turned off. Nothing is sent while the session has no config.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.u;

import java.util.Collections;

public final class FlashOffCallback extends CameraCaptureSession.CaptureCallback {
    public final CaptureSessionState captureSession;

    public FlashOffCallback(CaptureSessionState captureSession) {
       this.captureSession = captureSession;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // Holding the session lock keeps the config from changing between reading it and issuing
        // the request.
        synchronized (this.captureSession.lock) {
            u sessionConfig = this.captureSession.sessionConfig;
            // A null config means the session has nothing to copy, so no request is issued.
            if (sessionConfig != null) {
                androidx.camera.core.impl.g captureConfig = sessionConfig.f;
                Logger3.debug("CaptureSession", "Submit FLASH_MODE_OFF request");
                CaptureSessionState state = this.captureSession;
                state.issueCaptureRequests(Collections.singletonList(FlashModeHelper.copyWithFlashOff(captureConfig)));
            }
        }
    }
}
