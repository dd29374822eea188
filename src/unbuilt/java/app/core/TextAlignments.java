/*
 * At class load, resolves the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT by
 * scanning values() by name, exposing them as startAlignment and endAlignment.
 */
package app.core;

import android.text.Layout;

public final class TextAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        int length = values.length;
        int i = 0;
        Layout.Alignment start = alignment,
                end = alignment;

        // Looks up the left and right alignments by name, falling back to ALIGN_NORMAL
        while (i < length) {

            Layout.Alignment alignmentE = values[i++];
            // Matching on name() finds these constants without referring to them directly, so an
            // enum lacking them simply keeps the ALIGN_NORMAL fallback.
            if (Intrinsics.areEqual(alignmentE.name(), "ALIGN_LEFT")) {
                start = alignmentE;
            } else {
                if (Intrinsics.areEqual(alignmentE.name(), "ALIGN_RIGHT")) {
                    end = alignmentE;
                }
            }
        }
        startAlignment = start;
        endAlignment = end;
    }
}
