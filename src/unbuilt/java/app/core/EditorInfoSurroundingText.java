/*
 * Fills an EditorInfo with the text around the selection. On SDK 30 and above the platform setter
 * receives all the text. Below that, putSurroundingExtras stores the text, or a window of it, in
 * the extras together with the selection bounds relative to the stored text. Out-of-range
 * selections and three listed input types store null text with selection 0, 0.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoSurroundingText {

    public static final String[] EMPTY = new String[0];

    public static void setSurroundingText(EditorInfo outAttrs, CharSequence allText) {
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoSurroundingText.SurroundingTextApi30.setSurroundingSubText(outAttrs, allText);
            return;
        }
        // getClass() throws NullPointerException for a null allText, before any extras are
        // written.
        allText.getClass();
        int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT >= 30) {
            SurroundingTextApi30.setSurroundingSubText(outAttrs, allText);
            return;
        }
        CharSequence charSequence = allText;
        // Start may exceed end, so min and max put them in order. A selection outside the text
        // stores no text.
        int i = outAttrs.initialSelStart;
        int i2 = outAttrs.initialSelEnd;
        int min = i > i2 ? i2 : i;
        int max = i <= i2 ? i2 : i;
        CharSequence str = charSequence;
        int length = str.length();
        if (min < 0 || max > length) {
            putSurroundingExtras(outAttrs, null, 0, 0);
        } else {
            // Only the low 12 bits of inputType are compared.
            int i3 = outAttrs.inputType & 4095;
            if (i3 == 129 || i3 == 225 || i3 == 18) {
                putSurroundingExtras(outAttrs, null, 0, 0);
            } else if (length <= 2048) {
                putSurroundingExtras(outAttrs, str, min, max);
            } else {
                // Long text: keep up to 2048 chars around the selection, dropping the selection if it is too long
                int selectionLength = max - min;
                int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
                int textAfter = str.length() - max;
                int budget = 2048 - keptSelection;
                // Example: with length 5000 and a caret at 3000, budget is 2048 and after =
                // min(2000, 2048 - min(3000, 1638)) = 410. Then before = 1638 and start = 1362, so
                // characters 1362 to 3410 are kept and the caret is reported at 1638.
                int after = Math.min(textAfter, budget - Math.min(min, (int) (budget * 0.8)));
                int before = Math.min(min, budget - after);
                int start = min - before;
                // Skipping a lone low surrogate at the start, and trimming a high surrogate at the
                // end, keeps surrogate pairs whole at both edges.
                if (Character.isLowSurrogate(str.charAt(start))) {
                    start++;
                    before--;
                }
                if (Character.isHighSurrogate(str.charAt(max + after - 1))) {
                    after--;
                }
                int selectionEnd = before + keptSelection;
                int total = selectionEnd + after;
                // A dropped selection joins the text before and after it and collapses to a caret
                // at offset before.
                putSurroundingExtras(outAttrs, keptSelection != selectionLength
                        ? TextUtils.concat(str.subSequence(start, start + before), str.subSequence(max, after + max))
                        : str.subSequence(start, total + start), before, selectionEnd);
            }
        }
    }

    /**
     * Creates extras when absent and overwrites the three compat keys with a
     * SpannableStringBuilder copy of the text (or null) and the selection bounds.
     */
    public static void putSurroundingExtras(EditorInfo outAttrs, CharSequence surroundingText, int contextInputStart, int contextInputEnd) {
        if (outAttrs.extras == null) {
            outAttrs.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = null;
        if (surroundingText != null) {
            spannableStringBuilder = new SpannableStringBuilder(surroundingText);
        }
        outAttrs.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        outAttrs.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", contextInputStart);
        outAttrs.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", contextInputEnd);
    }

    public static final class SurroundingTextApi30 {

        public static void setSurroundingSubText(EditorInfo outAttrs, CharSequence allText) {
            outAttrs.setInitialSurroundingSubText(allText, 0);
        }
    }
}
