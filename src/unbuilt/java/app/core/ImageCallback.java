/*
 * Callback contract for an image load: start and stop notices plus the resulting Drawable.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
    void onStart();
    void onStop();
    void setImage(Drawable drawable);
}
