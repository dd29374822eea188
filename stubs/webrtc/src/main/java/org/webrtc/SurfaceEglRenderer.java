// Stand-in for org.webrtc.SurfaceEglRenderer (WebRTC's native media is a device): a renderer on a SurfaceTexture, no drawing.
package org.webrtc;

import android.graphics.SurfaceTexture;

public class SurfaceEglRenderer extends EglRenderer {
    public SurfaceTexture surface;

    public SurfaceEglRenderer(String name) {
        super(name);
    }

    public void createEglSurface(SurfaceTexture surfaceTexture) {
        surface = surfaceTexture;
    }
}
