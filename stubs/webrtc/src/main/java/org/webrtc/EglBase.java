// Stand-in for org.webrtc.EglBase (WebRTC's native media is a device): an EGL context holder, no GL.
package org.webrtc;

public interface EglBase {
    int[] CONFIG_RGBA = new int[0];

    interface Context {
    }

    Context getEglBaseContext();
}
