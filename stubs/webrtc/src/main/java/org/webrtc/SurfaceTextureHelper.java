// Stand-in for org.webrtc.SurfaceTextureHelper (WebRTC's native media is a device): a SurfaceTexture and the sink
// it would feed, on the main looper; no GL frames.
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

public class SurfaceTextureHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
    public VideoSink listener;

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public Handler getHandler() {
        return handler;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setTextureSize(int width, int height) {
        surfaceTexture.setDefaultBufferSize(width, height);
    }

    public void startListening(VideoSink listener) {
        this.listener = listener;
    }

    public void stopListening() {
        listener = null;
    }

    public void dispose() {
        stopListening();
        surfaceTexture.release();
    }
}
