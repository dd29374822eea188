// Stand-in for org.webrtc.GlUtil (WebRTC's native media is a device): GL error checks, no GL here.
package org.webrtc;

public class GlUtil {
    private static int lastTexture;

    public static void checkNoGLES2Error(String msg) {
    }

    /** A new texture name (counted here: no GL). */
    public static synchronized int generateTexture(int target) {
        return ++lastTexture;
    }
}
