/*
 * A stateless shared transformer that returns a new immutable RGB_565 copy of a bitmap and leaves
 * the input unchanged. Its release method has nothing to free.
 */
package app.core;

import android.graphics.Bitmap;

public final class RgbBitmapConverter implements BitmapTransformer {
    public static final RgbBitmapConverter INSTANCE = new RgbBitmapConverter();

    @Override
    public final void release() {
    }

    @Override
    public final Bitmap toRgb565(final Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.RGB_565, false);
    }
}
