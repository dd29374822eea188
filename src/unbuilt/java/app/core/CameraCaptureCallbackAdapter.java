/*
 * Turns camera2 capture events into calls on an m21. A completed capture becomes a zz0 built from
 * a tag bundle and the TotalCaptureResult, and goes to callback.b. A failed capture goes to
 * callback.c as a new o21 that is given none of the failure details. The tag bundle is the request
 * tag cast to czc, or czc.b when the request has no tag.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import app.core.czc;
import app.core.j6f;
import app.core.m21;
import app.core.o21;
import app.core.zz0;

// Adapts a camera capture callback to the camera2 CaptureCallback API.
public final class CameraCaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final m21 callback;

    public CameraCaptureCallbackAdapter(m21 callback) {
        // Checked here so that a missing callback fails at construction rather than inside a
        // camera callback.
        if (callback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = callback;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        czc tagBundle = czc.b;
        Object tag = request.getTag();
        if (tag != null) {
            j6f.e("The tagBundle object from the CaptureResult is not a TagBundle object.", tag instanceof czc);
            tagBundle = (czc) tag;
        }
        this.callback.b(new zz0(tagBundle, result));
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        this.callback.c(new o21());
    }
}
