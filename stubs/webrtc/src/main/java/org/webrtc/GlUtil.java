// Stand-in for org.webrtc.GlUtil (WebRTC's native media is a device): GL error checks, no GL here.
package org.webrtc;

public class GlUtil {
    public static void checkNoGLES2Error(String msg) {
    }
}
