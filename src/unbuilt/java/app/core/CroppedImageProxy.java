/*
 * Wraps an image proxy so that it reports its own width and height and carries its own image info
 * and crop rectangle. The crop is clamped to those dimensions when set, guarded by lock, and
 * handed out only as copies.
 */
package app.core;

import android.graphics.Rect;
import android.util.Size;

public final class CroppedImageProxy extends androidx.camera.core.d {

    public final ImageInfo imageInfo;
    public final Object lock = new Object();
    public final int width;
    public final int height;
    public Rect cropRect;

    public CroppedImageProxy(androidx.camera.core.e imageProxy, Size cropSize,
                             ImageInfo imageInfo) {
        super(imageProxy);
        // A null cropSize keeps the dimensions reported by the inherited b.
        if (cropSize == null) {
            width = b.getWidth();
            height = b.getHeight();
        } else {
            width = cropSize.getWidth();
            height = cropSize.getHeight();
        }
        this.imageInfo = imageInfo;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    public final void setCropRect(Rect rect) {
        if (rect != null) {
            rect = new Rect(rect);
            // Example: with width 100 and height 50, (80, 40, 150, 90) becomes (80, 40, 100, 50),
            // while (200, 0, 300, 10) has no overlap and becomes empty. Null clears the crop.
            if (!rect.intersect(0, 0, this.width, this.height)) {
                rect.setEmpty();
            }
        }
        synchronized (this.lock) {
            this.cropRect = rect;
        }
    }

    public final Rect getCropRect() {
        synchronized (this.lock) {
            // Without a crop rect set, the whole image is the crop.
            return this.cropRect == null ? new Rect(0, 0, this.width, this.height) : new Rect(this.cropRect);
        }
    }

    @Override
    public final ImageInfo u0() {
        return this.imageInfo;
    }
}
