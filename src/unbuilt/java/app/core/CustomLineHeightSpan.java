/*
 * Line-height span that gives each line it covers a fixed pixel height. It splits the new height
 * between ascent and descent in the same proportion as the font's own metrics.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public CustomLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fmi) {
        int height = fmi.descent - fmi.ascent;
        // A zero or negative font height would make the ratio below meaningless, so the metrics
        // are left unchanged.
        if (height <= 0) {
            return;
        }
        // For example, lineHeight 20.3 rounds up to 21 px. With ascent -12 and descent 4 (height
        // 16), descent becomes ceil(4 * 21 / 16) = 6 and ascent becomes 6 - 21 = -15.
        int lineHeightPx = (int) (float) Math.ceil((double) lineHeight);
        // Scale the descent by the same ratio as the whole line
        int descentVal = (int) Math.ceil((double) fmi.descent * ((float) lineHeightPx * 1.0f / (float) height));
        fmi.descent = descentVal;
        fmi.ascent = descentVal - lineHeightPx;
    }
}
