/*
 * Static pass-throughs to ImageView's image tint list and tint mode accessors, so callers can read
 * or set an image's tint through one helper class.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ImageViewTints {
    public static ColorStateList getTintList(ImageView imageView) {
        return imageView.getImageTintList();
    }

    public static PorterDuff.Mode getTintMode(ImageView imageView) {
        return imageView.getImageTintMode();
    }

    public static void setTintList(ImageView imageView, ColorStateList colorStateList) {
        imageView.setImageTintList(colorStateList);
    }

    public static void setTintMode(ImageView imageView, PorterDuff.Mode mode) {
        imageView.setImageTintMode(mode);
    }
}
