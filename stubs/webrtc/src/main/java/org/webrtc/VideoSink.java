// Stand-in for org.webrtc.VideoSink (WebRTC's native media is a device): what a video track draws into; no frames arrive.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
