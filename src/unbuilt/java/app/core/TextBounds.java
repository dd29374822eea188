/*
 * Measures the bounding rectangle of the characters from luLeft up to rightRel of a text, using a
 * TextPaint. Plain text, and spanned text with no metric-affecting span change in that range, is
 * measured in one call. Otherwise each run between span transitions is measured with a paint
 * adjusted by that run's spans, and the results are joined. On API 29 and later, measurement goes
 * through TextBoundsHelper with the CharSequence; on older versions it uses getTextBounds on its
 * String form.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBounds {
    public static final Rect measureText(TextPaint textPaint, CharSequence charSequence, int luLeft, int rightRel) {
        if (charSequence instanceof Spanned) {
            // Starting one before luLeft lets a span transition exactly at luLeft count. A result
            // equal to rightRel means no such transition lies in the range.
            int nextFun = (luLeft - 1);
            // Measure span by span only when metric-affecting spans are present in the range.
            if (((Spanned) charSequence).nextSpanTransition(nextFun, rightRel, MetricAffectingSpan.class) != rightRel) {
                Rect rect = new Rect();
                Rect rect2 = new Rect();
                // The scratch paint is reset from textPaint for each run, so span changes from one
                // run never carry into the next.
                TextPaint updateMeasureState = new TextPaint();
                while (luLeft < rightRel) {
                    int nextTransition = ((Spanned) charSequence).nextSpanTransition(luLeft, rightRel, MetricAffectingSpan.class);
                    MetricAffectingSpan[] targetObj = ((Spanned) charSequence).getSpans(luLeft, nextTransition, MetricAffectingSpan.class);
                    MetricAffectingSpan[] metricsArr = targetObj;
                    updateMeasureState.set(textPaint);
                    MetricAffectingSpan[] metricAffectingSpanArr2 = metricsArr;
                    MetricAffectingSpan[] metricAffectingSpanArr3 = metricAffectingSpanArr2;
                    MetricAffectingSpan[] metricAffectingSpanArr4 = metricAffectingSpanArr3;
                    int len = metricAffectingSpanArr4.length;
                    metricsArr = metricAffectingSpanArr4;
                    int spanIndex = 0;
                    for (int counter = 0; spanIndex < len; ++spanIndex) {
                        int current = counter;
                        MetricAffectingSpan metricsSpan = metricsArr[counter];
                        // Zero-length spans are skipped and do not alter the measure state.
                        if (((Spanned) charSequence).getSpanStart(metricsSpan) != ((Spanned) charSequence).getSpanEnd(metricsSpan)) {
                            metricsSpan.updateMeasureState(updateMeasureState);
                        }
                        counter = current + 1;
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        TextBoundsHelper.getBounds(updateMeasureState, charSequence, luLeft, nextTransition, rect2);
                    } else {
                        updateMeasureState.getTextBounds(charSequence.toString(), luLeft, nextTransition, rect2);
                    }
                    int right = rect.right;
                    // Run widths are summed into right, while top and bottom take the extremes.
                    // Runs of width 30 and 12 with tops -20 and -25 and bottoms 5 and 6 give a
                    // rect of left 0, top -25, right 42, bottom 6.
                    rect.right = right + rect2.width();
                    rect.top = Math.min(rect.top, rect2.top);
                    rect.bottom = Math.max(rect.bottom, rect2.bottom);
                    luLeft = nextTransition;
                }
                return rect;
            }
        }
        Rect rect3 = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsHelper.getBounds(textPaint, charSequence, luLeft, rightRel, rect3);
        } else {
            textPaint.getTextBounds(charSequence.toString(), luLeft, rightRel, rect3);
        }
        return rect3;
    }
}
