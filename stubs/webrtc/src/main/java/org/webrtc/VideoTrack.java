// Stand-in for org.webrtc.VideoTrack (WebRTC's native media is a device): a video track, no frames.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    public VideoTrack(String id) {
        super(id, "video");
    }

    public final java.util.Set<VideoSink> sinks = new java.util.LinkedHashSet<>();

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
