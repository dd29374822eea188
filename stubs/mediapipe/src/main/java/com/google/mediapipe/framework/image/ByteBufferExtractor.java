// Stand-in for com.google.mediapipe.framework.image.ByteBufferExtractor (MediaPipe is not served here).
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public class ByteBufferExtractor {
    public static ByteBuffer extract(MPImage image) {
        return image.buffer;
    }
}
