// Stand-in for com.google.mediapipe.framework.image.ByteBufferImageBuilder (MediaPipe is not served here).
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public class ByteBufferImageBuilder {
    private final ByteBuffer buffer;
    private final int width;
    private final int height;

    /**
     * Drops format; MediaPipe keeps it as the image format.
     */
    public ByteBufferImageBuilder(ByteBuffer buffer, int width, int height, int format) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public MPImage build() {
        return new MPImage(buffer, width, height);
    }
}
