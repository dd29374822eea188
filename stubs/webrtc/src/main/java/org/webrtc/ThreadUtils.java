// Stand-in for org.webrtc.ThreadUtils (WebRTC's native media is a device): runs the task at once, as the blocking
// call's caller sees it.
package org.webrtc;

import android.os.Handler;

public class ThreadUtils {
    public static void invokeAtFrontUninterruptibly(Handler handler, Runnable callable) {
        callable.run();
    }
}
