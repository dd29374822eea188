// Stand-in for org.webrtc.RtpReceiver (WebRTC's native media is a device): a received track.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public String id() {
        return track.id();
    }
}
