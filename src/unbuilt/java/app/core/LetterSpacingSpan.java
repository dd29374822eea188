/*
 * Applies the same conversion when text is drawn and when it is measured, so layout and rendering
 * use matching spacing.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Converts an absolute letter spacing into the paint's relative letter spacing.
public final class LetterSpacingSpan extends MetricAffectingSpan 
{
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing)
    {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint)
    {
        float f = textPaint.getTextSize();
        // Paint letter spacing is in ems, so the span divides by one em's effective width, which
        // is text size times horizontal scale; 2px at size 16 and scale 1 gives 0.125.
        float f1 = textPaint.getTextScaleX() * f;
        // A zero size or scale would give infinite spacing, so the paint keeps its current value.
        if (f1 != 0.0F)
            textPaint.setLetterSpacing(letterSpacing / f1);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint)
    {
        float f = textPaint.getTextSize();
        float f1 = textPaint.getTextScaleX() * f;
        if (f1 != 0.0F)
            textPaint.setLetterSpacing(letterSpacing / f1);
    }
}
