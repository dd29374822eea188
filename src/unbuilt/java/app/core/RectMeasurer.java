/*
 * Maps a RectF to one float through a single abstract method.
 */
package app.core;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
