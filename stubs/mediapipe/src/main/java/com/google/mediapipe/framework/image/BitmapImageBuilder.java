// Stand-in for com.google.mediapipe.framework.image.BitmapImageBuilder (MediaPipe is not served here): an image over the
// bitmap's ARGB pixels.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapImageBuilder {
    private final Bitmap bitmap;

    public BitmapImageBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MPImage build() {
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        pixels.rewind();
        return new MPImage(pixels, bitmap.getWidth(), bitmap.getHeight());
    }
}
