// Stand-in for org.webrtc.RendererCommon (WebRTC's native media is a device): the drawer type renderers take.
package org.webrtc;

public class RendererCommon {
    public interface GlDrawer {
        void release();
    }
}
