// Stand-in for org.webrtc.GlRectDrawer (WebRTC's native media is a device): the plain drawer, no GL.
package org.webrtc;

public class GlRectDrawer extends GlGenericDrawer {
    public GlRectDrawer() {
        super("", "", null);
    }
}
