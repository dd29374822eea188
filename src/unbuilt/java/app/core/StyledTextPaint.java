/*
 * TextPaint that applies styling values to an Android paint: brushes, fill or stroke style,
 * shadow, and underline or strike-through flags. The style, shadow and decoration setters ignore
 * null and any value equal to the one already stored, so repeated calls with the same value do not
 * touch the paint. The shared PaintState wrapper carries out the paint-level changes for brush and
 * stroke settings.
 */
package app.core;

import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public PaintStyle shader;
    public final PaintState drawingState;
    public DecorationFlags textDecoration;
    public ShadowSpec shadow;

    public StyledTextPaint(float density) {
        super(1);
        // density is TextPaint's own field, set from the constructor argument.
        this.density = density;
        this.drawingState = new PaintState(this);
        this.textDecoration = DecorationFlags.NONE;
        this.shadow = ShadowSpec.NONE;
    }

    /**
     * A brush is applied only when it can produce colour: a solid colour that is specified, or a
     * shader brush with a specified size. A null brush clears the shader, and any other brush
     * leaves the paint unchanged.
     */
    public final void applyBrush(PaintBrush brush, long size, float alpha) {
        boolean isSolid = brush instanceof SolidColorPainter;
        PaintState drawingState = this.drawingState;
        if (isSolid && ((SolidColorPainter) brush).value != Color2.unspecified || brush instanceof ShaderPaintBrush && size != Size2.unspecified) {
            // A NaN alpha keeps the paint's current alpha; otherwise it is clamped, so 1.5 becomes
            // 1.0 and -0.2 becomes 0.0.
            brush.applyTo(Float.isNaN(alpha) ? drawingState.getAlpha() : MathUtils.clamp(alpha, 0.0F, 1.0F), size, drawingState);
        } else if (brush == null) {
            drawingState.setPaintShader(null);
        }
    }

    /**
     * The style is stored even when it is neither fill nor stroke; in that case the paint itself
     * is left as it was.
     */
    public final void setShader(PaintStyle style) {
        if (style != null && !Intrinsics.areEqual(this.shader, style)) {
            this.shader = style;
            if (!Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
                if (style instanceof StrokeStyle) {
                    // Stroke style copies width, miter, join, cap and path effect from the
                    // StrokeStyle in one pass.
                    this.drawingState.setStyle(1);
                    StrokeStyle stroke = (StrokeStyle) style;
                    this.drawingState.setStrokeWidth(stroke.width);
                    this.drawingState.setStrokeMiter(stroke.miter);
                    this.drawingState.setStrokeJoin(stroke.join);
                    this.drawingState.setStrokeCap(stroke.cap);
                    this.drawingState.setPathEffect(stroke.pathEffect);
                    return;
                }
                return;
            }
            this.drawingState.setStyle(0);
        }
    }

    public final void setShadow(ShadowSpec shadow) {
        if (shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (Intrinsics.areEqual(shadow, ShadowSpec.NONE)) {
                clearShadowLayer();
                return;
            }
            float blurRadius = this.shadow.blurRadius;
            // Android removes the shadow layer when the radius is 0, so a zero blur is replaced
            // with the smallest positive float to keep a sharp-edged shadow.
            if (blurRadius == 0.0f) {
                blurRadius = Float.MIN_VALUE;
            }
            setShadowLayer(blurRadius, Offsets.x(this.shadow.offset), Offsets.y(this.shadow.offset), ColorConversions.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(DecorationFlags decoration) {
        if (decoration != null && !Intrinsics.areEqual(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            int mask = this.textDecoration.mask;
            // Bit 1 of the mask turns on underline and bit 2 strike-through; a mask of 3 sets
            // both, and a mask of 2 sets only strike-through.
            setUnderlineText((mask | 1) == mask);
            DecorationFlags current = this.textDecoration;
            int currentMask = current.mask;
            setStrikeThruText((currentMask | 2) == currentMask);
        }
    }
}
