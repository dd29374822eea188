/*
 * Draws a wrapped drawable and then erases a rectangle from it with a DST_OUT paint; setBounds
 * moves that hole and requests a redraw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class CutoutDrawable extends WrappedDrawable {
    public final Paint paint = new Paint(1);
    public final RectF bounds;
    /**
     * Save count returned by saveLayer, restored at the end of draw when there is no View
     * callback.
     */
    public int savedLayerId;

    public CutoutDrawable() {
        this(null);
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        // DST_OUT needs an offscreen target so that it erases only this drawable's pixels. A View
        // host is given layer type 2; any other host gets a saveLayer over the full canvas.
        if (callback instanceof View) {
            View view = (View) callback;
            if (view.getLayerType() != 2) {
                view.setLayerType(2, null);
            }
        } else {
            savedLayerId = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null);
        }
        super.draw(canvas);
        canvas.drawRect(bounds, paint);
        if (!(getCallback() instanceof View)) {
            canvas.restoreToCount(savedLayerId);
        }
    }

    public final void setBounds(float left, float top, float right, float bottom) {
        RectF rect = bounds;
        // A redraw is requested only when a coordinate actually changes.
        if (left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
            rect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public CutoutDrawable(WrappedDrawableState delegate) {
        super(delegate == null ? new WrappedDrawableState() : delegate);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // An opaque source color makes DST_OUT remove the covered content completely.
        paint.setColor(-1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bounds = new RectF();
    }
}
