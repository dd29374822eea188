// Stand-in for org.webrtc.YuvConverter (WebRTC's native media is a device): no conversion.
package org.webrtc;

public class YuvConverter {
    public void release() {
    }
}
