/*
 * Static wrappers that forward one shape or image call to a DrawTarget. Each has a bitmask
 * selector argument, and each tested bit swaps one parameter for a fixed default before the call.
 * The target method a wrapper reaches can differ from its own name, so check the call at the
 * bottom of each method. The colour filter or path effect slot is passed as null unless the
 * caller's filter survives its bit. subtractOffsets gives the size left between an offset and the
 * target's far edge.
 */
package app.core;

public final class DrawHelpersKt {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Packs (width minus x, height minus y). For example, a 100x50 size with offset (10, 5) gives
     * 90x45.
     */
    public static long subtractOffsets(long l, long r) {
        return Sizes.pack(Size2.getWidth(l) - Offsets.getX(r), Size2.getHeight(l) - Offsets.getY(r));
    }

    /**
     * Reaches drawArc. Bit 16 resets topLeft to the zero offset before bit 32 uses it, so with
     * both bits set the arc fills the whole target size.
     */
    public static void drawRect(DrawTarget drawScope, long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyle style, int selector) {
        if ((selector & 16) != 0) {
            topLeft = Offsets.ZERO;
        }

        long arcSize = (selector & 32) != 0 ? subtractOffsets(drawScope.getSize(), topLeft) : size;

        float alpha = (selector & 64) != 0 ? 1.0F : 0.0F;

        PaintStyle drawStyle = (selector & 128) != 0 ? FillStyle.INSTANCE : style;

        int blendMode = (selector & 512) != 0 ? 3 : 0;

        drawScope.drawArc(color, startAngle, sweepAngle, topLeft, arcSize, alpha, drawStyle, null, blendMode);
    }

    public static void drawCircle(DrawTarget drawScope, long color, float radius, long center, PaintStyle style, int selector) {
        // Bit 2 fits the circle to the target, using half the smaller side as radius. For example,
        // a 200x80 target gives radius 40.
        float circleRadius = (selector & 2) != 0 ? Size2.getMinDimension(drawScope.getSize()) / 2.0F : radius;

        long center2 = (selector & 4) != 0 ? drawScope.getCenter() : center;

        float alpha = (selector & 8) != 0 ? 1.0F : 0.0F;

        PaintStyle drawStyle = (selector & 16) != 0 ? FillStyle.INSTANCE : style;

        int blendMode = (selector & 64) != 0 ? 3 : 0;

        drawScope.drawCircle(color, circleRadius, center2, alpha, drawStyle, null, blendMode);
    }

    public static void drawImageRect(DrawTarget drawScope, ImageSource image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, TintFilter colorFilter, int filterQuality, int selector) {
        // Each bit from 2 through 512 swaps one argument for a default.
        long srcOffset2 = (selector & 2) != 0 ? IntOffsets.ZERO : srcOffset;

        if ((selector & 4) != 0) {
            // The source size becomes the image's full pixel size. Bit 16 then copies this
            // possibly replaced srcSize into the destination size, so the image is drawn unscaled.
            srcSize = IntSizes.pack(image.getWidth(), image.getHeight());
        }

        long dstOffset2 = (selector & 8) != 0 ? IntOffsets.ZERO : dstOffset;

        long dstSize2 = (selector & 16) != 0 ? srcSize : dstSize;

        float imageAlpha = (selector & 32) != 0 ? 1.0F : alpha;

        FillStyle style = (selector & 64) != 0 ? FillStyle.INSTANCE : null;

        TintFilter filter = (selector & 128) != 0 ? null : colorFilter;

        int blendMode = (selector & 256) != 0 ? 3 : 0;

        int quality = (selector & 512) != 0 ? 1 : filterQuality;

        drawScope.drawImageRect(image, srcOffset2, srcSize, dstOffset2, dstSize2, imageAlpha, style, filter, blendMode, quality);
    }

    /**
     * Takes no selector; the fixed values below are always passed, alongside the caller's colour
     * filter.
     */
    public static void drawImage(DrawTarget drawScope, ImageSource image, TintFilter colorFilter) {
        int blendMode = 3;

        long dstSize = Offsets.ZERO;

        float alpha = 1.0F;

        FillStyle style = FillStyle.INSTANCE;

        drawScope.drawImage(image, dstSize, alpha, style, colorFilter, blendMode);
    }

    /**
     * Reaches drawBrushLine with cap 0 and no path effect.
     */
    public static void drawPath(DrawTarget drawScope, PaintBrush brush, long start, long end, float strokeWidth, float alpha, int selector) {
        float width = (selector & 8) != 0 ? 0.0F : strokeWidth;

        float lineAlpha = (selector & 64) != 0 ? 1.0F : alpha;

        int blendMode = (selector & 256) != 0 ? 3 : 0;

        drawScope.drawBrushLine(brush,
                start,
                end,
                width,
                0,
                null,
                lineAlpha,
                null,
                blendMode);
    }

    /**
     * Reaches drawColorLine, where bit 8 zeroes the stroke width and bit 16 resets the cap to 0.
     */
    public static void drawLine(DrawTarget drawScope, long color, long start, long end, float strokeWidth, int cap, int selector) {
        float width = (selector & 8) != 0 ? 0.0F : strokeWidth;

        int lineCap = (selector & 16) != 0 ? 0 : cap;

        float alpha = (selector & 64) != 0 ? 1.0F : 0.0F;

        int blendMode = (selector & 256) != 0 ? 3 : 0;

        drawScope.drawColorLine(color, start, end, width, lineCap, null, alpha, null, blendMode);
    }

    /**
     * Reaches drawBrushPath.
     */
    public static void drawPainter(DrawTarget drawScope, ShapePath path, PaintBrush brush, float alpha, ShapeStyle style, int selector) {
        float pathAlpha = (selector & 4) != 0 ? 1.0F : alpha;

        ShapeStyle drawStyle = (selector & 8) != 0 ? FillStyle.INSTANCE : style;

        int blendMode = (selector & 32) != 0 ? 3 : 0;

        drawScope.drawBrushPath(path, brush, pathAlpha, drawStyle, null, blendMode);
    }

    /**
     * Reaches drawColorPath.
     */
    public static void drawPainterRect(DrawTarget drawScope, ShapePath path, long color, PaintStyle style, int selector) {
        float alpha = (selector & 4) != 0 ? 1.0F : 0.0F;

        PaintStyle drawStyle = (selector & 8) != 0 ? FillStyle.INSTANCE : style;

        int blendMode = (selector & 32) != 0 ? 3 : 0;

        drawScope.drawColorPath(path, color, alpha, drawStyle, null, blendMode);
    }

    /**
     * Reaches drawBrushRect. This is the only wrapper here whose blend mode comes from the caller
     * when bit 64 is clear.
     */
    public static void drawPathWithBrush(DrawTarget drawScope, PaintBrush brush, long topLeft, long size, float alpha, PaintStyle style, TintFilter colorFilter, int blendMode, int selector) {
        if ((selector & 2) != 0) {
            topLeft = Offsets.ZERO;
        }

        // The reset from bit 2 happens first, so the remaining size is measured from the final
        // topLeft.
        long rectSize = (selector & 4) != 0 ? subtractOffsets(drawScope.getSize(), topLeft) : size;

        float rectAlpha = (selector & 8) != 0 ? 1.0F : alpha;

        PaintStyle drawStyle = (selector & 16) != 0 ? FillStyle.INSTANCE : style;

        TintFilter filter = (selector & 32) != 0 ? null : colorFilter;

        int mode = (selector & 64) != 0 ? 3 : blendMode;

        drawScope.drawBrushRect(brush, topLeft, rectSize, rectAlpha, drawStyle, filter, mode);
    }

    /**
     * Reaches drawColorOval. The style is null unless bit 16 selects the fill style.
     */
    public static void drawOval(DrawTarget drawScope, long color, long topLeft, long size, float alpha, TintFilter colorFilter, int selector) {
        if ((selector & 2) != 0) {
            topLeft = Offsets.ZERO;
        }

        long ovalSize = (selector & 4) != 0 ? subtractOffsets(drawScope.getSize(), topLeft) : size;

        float ovalAlpha = (selector & 8) != 0 ? 1.0F : alpha;

        FillStyle style = (selector & 16) != 0 ? FillStyle.INSTANCE : null;

        TintFilter filter = (selector & 32) != 0 ? null : colorFilter;

        int blendMode = (selector & 64) != 0 ? 3 : 0;

        drawScope.drawColorOval(color, topLeft, ovalSize, ovalAlpha, style, filter, blendMode);
    }

    /**
     * Reaches drawBrushRoundRect. Bit 8 replaces the packed corner radius with
     * ByteOrderHelper.ZERO.
     */
    public static void drawPathWithPaint(DrawTarget drawScope, PaintBrush brush, long topLeft, long size, long cornerRadius, ShapeStyle style, int selector) {
        if ((selector & 2) != 0) {
            topLeft = Offsets.ZERO;
        }

        long rectSize = (selector & 4) != 0 ? subtractOffsets(drawScope.getSize(), topLeft) : size;

        long radius = (selector & 8) != 0 ? ByteOrderHelper.ZERO : cornerRadius;

        float alpha = (selector & 16) != 0 ? 1.0F : 0.0F;

        ShapeStyle drawStyle = (selector & 32) != 0 ? FillStyle.INSTANCE : style;

        int blendMode = (selector & 128) != 0 ? 3 : 0;

        drawScope.drawBrushRoundRect(brush, topLeft, rectSize, radius, alpha, drawStyle, null, blendMode);
    }

    /**
     * Reaches drawColorRoundRect. Unlike the brush variant, this one takes style before alpha.
     */
    public static void drawArcWithPaint(DrawTarget drawScope, long color, long topLeft, long size, long cornerRadius, PaintStyle style, int selector) {
        if ((selector & 2) != 0) {
            topLeft = Offsets.ZERO;
        }

        long rectSize = (selector & 4) != 0 ? subtractOffsets(drawScope.getSize(), topLeft) : size;

        long radius = (selector & 8) != 0 ? ByteOrderHelper.ZERO : cornerRadius;

        PaintStyle drawStyle = (selector & 16) != 0 ? FillStyle.INSTANCE : style;

        float alpha = (selector & 32) != 0 ? 1.0F : 0.0F;

        int blendMode = (selector & 128) != 0 ? 3 : 0;

        drawScope.drawColorRoundRect(color, topLeft, rectSize, radius, drawStyle, alpha, null, blendMode);
    }
}
