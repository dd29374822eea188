// Stand-in for org.webrtc.RtpSender (WebRTC's native media is a device): the track a connection sends.
package org.webrtc;

public class RtpSender {
    private final MediaStreamTrack track;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
