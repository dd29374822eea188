// Stand-in for org.webrtc.VideoCapturer (WebRTC's native media is a device): a capturer's lifecycle, no frames.
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void dispose();
}
