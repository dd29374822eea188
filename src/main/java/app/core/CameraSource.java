/*
 * Chooses a WebRTC camera enumerator once, at construction, and keeps it in a public final field.
 */
package app.core;

import android.content.Context;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;

public final class CameraSource {
    public final CameraEnumerator cameraEnumerator;

    public CameraSource(Context context) {
        CameraEnumerator camera2Enumerator;
        // Camera2 is used only when the device reports support for it; otherwise the Camera1
        // enumerator is the fallback.
        if (Camera2Enumerator.isSupported(context)) {
            camera2Enumerator = new Camera2Enumerator(context);
        } else {
            camera2Enumerator = new Camera1Enumerator(true);
        }
        this.cameraEnumerator = camera2Enumerator;
    }
}
