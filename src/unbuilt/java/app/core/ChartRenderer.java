/*
 * Abstract base for chart renderers: it keeps the settings given at construction and an assignable
 * axis, and leaves background, series and label drawing and size reporting to subclasses.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ChartRenderer<S extends ChartSettings> {
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public Axis axis;

    public final S settings;

    public ChartRenderer(S chartSettings) {
        this.settings = chartSettings;
    }

    public abstract void drawBackground(Canvas canvas, float f);

    public abstract void drawSeries(Canvas canvas, Paint paint, float f, float f2, int i);

    public abstract void drawLabels(Canvas canvas, Paint paint);

    public abstract int getWidth();

    public abstract int getHeight();
}
