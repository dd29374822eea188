// Stand-in for org.webrtc.VideoFrame (WebRTC's native media is a device): a frame's buffer, rotation and time, no pixels.
package org.webrtc;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();

        void release();
    }

    public interface TextureBuffer extends Buffer {
        enum Type { OES, RGB }
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    public void release() {
        buffer.release();
    }
}
