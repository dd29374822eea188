// Stand-in for org.webrtc.AudioTrack (WebRTC's native media is a device): an audio track, no samples.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id, "audio");
    }

    /** The playback volume WebRTC would apply (0 to 10); kept, no samples. */
    public double volume = 1.0;

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
