/*
 * Layer that draws nothing and reports empty bounds.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class PlaceholderLayer extends BaseLayer {
    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }

    public PlaceholderLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The base computation still runs first, but its result is then overwritten with a zero
        // rectangle at the origin.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
