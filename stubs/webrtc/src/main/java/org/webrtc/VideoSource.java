// Stand-in for org.webrtc.VideoSource (WebRTC's native media is a device): a capture source that keeps whether a
// capturer runs and the output format asked for; frames are dropped.
package org.webrtc;

public class VideoSource {
    public final boolean isScreencast;
    public boolean capturing;
    public int width;
    public int height;
    public int fps;

    public VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public void adaptOutputFormat(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    public CapturerObserver getCapturerObserver() {
        return new CapturerObserver() {
            @Override
            public void onCapturerStarted(boolean success) {
                capturing = success;
            }

            @Override
            public void onCapturerStopped() {
                capturing = false;
            }

            @Override
            public void onFrameCaptured(VideoFrame frame) {
            }
        };
    }
}
