// Stand-in for org.webrtc.AudioTrack (WebRTC's native media is a device): an audio track, no samples.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id, "audio");
    }
}
