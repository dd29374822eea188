/*
 * Turns a WebRTC camera-switch callback into a resumed coroutine. The capturer calls one of the
 * two handler methods, and each one resumes the stored continuation once. On success, the
 * session's local preview is first mirrored to match the camera it reports.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglRenderer;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler {
    public final CallMediaSession owner;

    public final CancellableContinuation<Boolean> continuation;

    public CameraSwitchCallback(CallMediaSession owner, CancellableContinuation<Boolean> continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void onCameraSwitchDone(boolean isFrontCamera) {
        CallMediaSession session = this.owner;

        session.getClass();

        EglRenderer eglRenderer = session.localRenderer;
        if (eglRenderer != null) {
            // The same flag that is returned drives setMirror, so the preview is mirrored for the
            // front camera and not for the back one. With no renderer, the coroutine is still
            // resumed.
            eglRenderer.setMirror(isFrontCamera);
        }

        this.continuation.resumeWith(Boolean.valueOf(isFrontCamera));
    }

    @Override
    public final void onCameraSwitchError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");

        // The error text is wrapped as a Kotlin Result failure, so the suspended caller gets an
        // IllegalStateException thrown when it resumes.
        Object result = ResultKt.createFailure(new IllegalStateException(error));

        this.continuation.resumeWith(result);
    }
}
