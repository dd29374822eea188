// Stand-in for org.webrtc.CapturerObserver (WebRTC's native media is a device): where a capturer reports.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
