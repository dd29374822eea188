/*
 * Interpolates by evenly spaced samples, blending linearly between the two table entries around
 * each input.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    @Override
    public final float getInterpolation(float f) {
        // Inputs at or beyond either end clamp to 1 or 0 without reading the table.
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // The min keeps index + 1 inside the table. With 5 values and input 0.6, the index is 2,
        // the step 0.25 and the segment start 0.5, so the blend fraction between entries 2 and 3
        // is 0.4.
        int index = Math.min((int) ((table.length - 1) * f), table.length - 2);
        float stepSize = this.step;
        float segmentStart = index * stepSize;
        float start = table[index];
        return Interpolation.lerp(table[index + 1], start, (f - segmentStart) / stepSize, start);
    }

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Inputs strictly between 0 and 1 need at least two values; a one-entry table gives index
        // -1.
        this.step = 1.0f / (values.length - 1);
    }
}
