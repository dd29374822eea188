/*
 * Contract for loading a FontSpec through a continuation, reading its Typeface and clearing cached
 * fonts.
 */
package app.core;

import android.graphics.Typeface;

public interface FontLoader {
    void clearCache();

    Object loadFont(FontSpec font, Continuation3<Object> continuation);

    Typeface getTypeface(FontSpec font);
}
