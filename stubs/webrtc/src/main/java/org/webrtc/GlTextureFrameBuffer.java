// Stand-in for org.webrtc.GlTextureFrameBuffer (WebRTC's native media is a device): a framebuffer's size, no GL.
package org.webrtc;

public class GlTextureFrameBuffer {
    private final int pixelFormat;
    private int width;
    private int height;

    public GlTextureFrameBuffer(int pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameBufferId() {
        return 0;
    }

    public void release() {
        width = 0;
        height = 0;
    }
}
