package app.core;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;


import kotlin.jvm.internal.Intrinsics;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;

/**
 * The screen capturer's stop (kind 8), run on its texture helper's thread: stop listening, tell the observer, release
 * the virtual display and stop the projection. The R8-merged runnables of other kinds are not part of it.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScreenCapturer2 screenCapturer2 = (ScreenCapturer2) this.target;
        Intrinsics.checkNotNullParameter(screenCapturer2, "this$0");
        SurfaceTextureHelper surfaceTextureHelper = screenCapturer2.surfaceHelper;
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.stopListening();
        }
        CapturerObserver capturerObserver = screenCapturer2.observer;
        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
        VirtualDisplay virtualDisplay = screenCapturer2.virtualDisplay;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            // Nulled so that a later run does not release the display twice.
            screenCapturer2.virtualDisplay = null;
        }
        // projection is not null-checked and must be set before this kind runs.
        MediaProjection projection = screenCapturer2.projection;
        // Unregistering before stop() keeps this capturer's own callback from receiving
        // the onStop that stop() triggers.
        projection.unregisterCallback(screenCapturer2.projectionCallback);
        projection.stop();
    }
}
