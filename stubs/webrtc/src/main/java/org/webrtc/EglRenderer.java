// Stand-in for org.webrtc.EglRenderer (WebRTC's native media is a device): a renderer's settings and released state, no drawing.
package org.webrtc;

public class EglRenderer implements VideoSink {
    public interface ErrorCallback {
        void onGlOutOfMemory();
    }

    protected final String name;
    public ErrorCallback errorCallback;
    public boolean mirror;
    public float fpsReduction;
    public float layoutAspectRatio;
    public boolean released;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        released = false;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setFpsReduction(float fps) {
        fpsReduction = fps;
    }

    public void setLayoutAspectRatio(float layoutAspectRatio) {
        this.layoutAspectRatio = layoutAspectRatio;
    }

    /**
     * Frames are dropped here, where WebRTC's renderer queues each one for drawing on its render
     * thread.
     */
    @Override
    public void onFrame(VideoFrame frame) {
    }

    public void release() {
        released = true;
    }
}
