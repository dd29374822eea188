// Stand-in for org.webrtc.MediaStream (WebRTC's native media is a device): a stream's id.
package org.webrtc;

public class MediaStream {
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
