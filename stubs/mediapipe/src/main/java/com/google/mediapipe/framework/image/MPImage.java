// Stand-in for com.google.mediapipe.framework.image.MPImage (MediaPipe is not served here): an image over a byte buffer.
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public class MPImage {
    public static final int IMAGE_FORMAT_RGBA = 2;

    final ByteBuffer buffer;
    private final int width;
    private final int height;

    MPImage(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void close() {
    }
}
