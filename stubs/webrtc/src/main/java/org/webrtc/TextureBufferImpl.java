// Stand-in for org.webrtc.TextureBufferImpl (WebRTC's native media is a device): a texture's id and size; released once.
package org.webrtc;

import android.graphics.Matrix;
import android.os.Handler;

public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final int width;
    private final int height;
    private final int id;
    private final Runnable releaseCallback;

    public TextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix, Handler toI420Handler, YuvConverter yuvConverter, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.releaseCallback = releaseCallback;
    }

    public int getTextureId() {
        return id;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void release() {
        // Each call runs the callback; WebRTC's buffer is reference-counted and runs it only when
        // the count reaches zero.
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
