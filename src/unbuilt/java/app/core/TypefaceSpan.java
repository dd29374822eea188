/*
 * Span that puts one Typeface on the paint both when text is measured and when it is drawn, so
 * measured widths match the drawn glyphs.
 */
package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setTypeface(this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        tp.setTypeface(this.typeface);
    }
}
