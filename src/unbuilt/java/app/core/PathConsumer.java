/*
 * Drawing-surface contract covering transforms, save and restore, layers, clipping with an integer
 * clip operation, and shape, path, point and image drawing, each paired with a paint.
 */
package app.core;

import java.util.ArrayList;

public interface PathConsumer {
    void translate(float dx, float dy);

    void rotate(float degrees);

    void drawPath(GraphicsPath path, DrawPaint paint);

    void drawPoints(DrawPaint paint, ArrayList points);

    /**
     * Bounds come as left, top, right and bottom, with separate corner radii on each axis.
     */
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    void drawImage(ImageBitmap image, long topLeft, DrawPaint paint);

    void saveLayer(BoundsRect bounds, DrawPaint paint);

    void save();

    void restore();

    void clipPath(GraphicsPath path, int clipOp);

    void concat(float[] matrix);

    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);

    void drawBounds(BoundsRect bounds, LayerPaint paint);

    void drawLine(long start, long end, DrawPaint paint);

    void clipBounds(BoundsRect bounds, int clipOp);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float scaleX, float scaleY);

    void enableZ();

    /**
     * The radius comes before the center, which is passed as a single long.
     */
    void drawCircle(float radius, long center, DrawPaint paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);

    void disableZ();

    /**
     * The source and destination regions are each given as an offset plus a size.
     */
    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawPaint paint);
}
