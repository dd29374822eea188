/*
 * Reacts when a camera capture session finishes configuration. If the session exposes an input
 * surface, an ImageWriter allowing one image at a time is created for it and stored in the owner's
 * j field. Configuration failure is ignored.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageWriter;
import android.view.Surface;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final tpe owner;

    public CameraSessionCallback(tpe owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        Surface inputSurface = session.getInputSurface();
        if (inputSurface != null) {
            ImageWriter writer = ImageWriter.newInstance(inputSurface, 1);
            this.owner.j = writer;
        }
    }
}
