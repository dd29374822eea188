// Stand-in for org.webrtc.VideoTrack (WebRTC's native media is a device): a video track, no frames.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    public VideoTrack(String id) {
        super(id, "video");
    }
}
