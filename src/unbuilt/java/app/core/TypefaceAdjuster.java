/*
 * Returns any non-Typeface object unchanged. Otherwise it decides from the synthesis flags whether
 * bold and italic must be synthesised, then builds the result with Typeface.create style codes
 * before API 28, or with TypefaceFactory and an explicit weight from API 28 on.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceAdjuster {
    // Synthesizes bold and/or italic when the loaded typeface does not match the requested weight and style.
    public static final Object adjustTypeface(int synthesis, Object obj, FontSpec requestedSpec, TextWeight fontWeight, int style) {
        boolean has;
        int i;
        Typeface create;
        if (!(obj instanceof Typeface)) {
            return obj;
        }
        // Bold is synthesised only when flag 1 or 2 is set, the weights differ, fontWeight is at
        // least BOLD_THRESHOLD and the spec's weight is below it.
        boolean z = (SynthesisFlags.has(synthesis, 1) || SynthesisFlags.has(synthesis, 2)) && !Checks.areEqual(requestedSpec.getWeight(), fontWeight) && fontWeight.compareTo(TextWeight.BOLD_THRESHOLD) >= 0 && Checks.compare(requestedSpec.getWeight().value, TextWeight.BOLD_THRESHOLD.value) < 0;
        if (SynthesisFlags.has(synthesis, 1) || SynthesisFlags.has(synthesis, 3)) {
            has = StyleFlags.has(style, requestedSpec.getStyle());
        } else {
            // Without flag 1 or 3 the style counts as matching, so no italic is synthesised.
            has = true;
        }
        boolean z2 = !has;
        if (!z2 && !z) {
            return obj;
        }
        if (Build.VERSION.SDK_INT < 28) {
            int i4 = 0;
            if (z2 && StyleFlags.has(style, 1)) {
                i4 = 1;
            }
            // These are the Typeface style codes: bold and italic together give 3, bold alone 1,
            // italic alone 2, and otherwise 0.
            if (i4 != 0 && z) {
                i = 3;
            } else if (z) {
                i = 1;
            } else {
                i = i4 != 0 ? 2 : 0;
            }
            create = Typeface.create((Typeface) obj, i);
        } else {
            // The weight is fontWeight when bold is synthesised, and the spec's own weight
            // otherwise.
            int i5 = z ? fontWeight.value : requestedSpec.getWeight().value;
            if (z2) {
                has = StyleFlags.has(style, 1);
            } else {
                has = StyleFlags.has(requestedSpec.getStyle(), 1);
            }
            create = TypefaceFactory.INSTANCE.create((Typeface) obj, i5, has);
        }
        return create;
    }
}
