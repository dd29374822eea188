// Stand-in for org.webrtc.EglBase (WebRTC's native media is a device): an EGL context holder, no GL.
package org.webrtc;

public interface EglBase {
    int[] CONFIG_RGBA = new int[0];
    int[] CONFIG_PIXEL_RGBA_BUFFER = new int[0];

    interface Context {
    }

    Context getEglBaseContext();

    void createDummyPbufferSurface();

    void createPbufferSurface(int width, int height);

    void makeCurrent();

    void release();

    /**
     * Ignores both arguments and makes no EGL context, where WebRTC creates one and its methods
     * act on real surfaces.
     */
    static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase() {
            private final Context context = new Context() {
            };

            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void createDummyPbufferSurface() {
            }

            @Override
            public void createPbufferSurface(int width, int height) {
            }

            @Override
            public void makeCurrent() {
            }

            @Override
            public void release() {
            }
        };
    }
}
