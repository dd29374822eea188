/*
 * Scores a codec for a wanted mime type and frame size by comparing areas: it takes the closest
 * size the codec supports and returns how far that size's area is from the requested area.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.util.Size;

public final class CodecSizeComparator implements androidx.media3.transformer.h.a {

    public final String mimeType;
    public final int width;
    public final int height;

    public CodecSizeComparator(String mimeType, int width, int height) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }

    // Lower scores mean the codec supports a size whose area is closer to the requested one.
    @Override
    public final int a(MediaCodecInfo codecInfo) {
        String mimeType = this.mimeType;
        Size size = CodecSizes.findClosestSize(this.width,
                this.height, codecInfo, mimeType);

        // A codec with no usable size gets Integer.MAX_VALUE, so it ranks after every other codec.
        int res = 2147483647;
        if (size != null) {
            int requestedArea = this.width * this.height;
            int sizeWidth = size.getWidth();
            // For example, 1920x1080 requested (2073600) against a 1280x720 size (921600) scores
            // 1152000.
            res = Math.abs(requestedArea - sizeWidth * size.getHeight());
        }

        return res;
    }
}
