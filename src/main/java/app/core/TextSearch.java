// Stands for kotlin.text.StringsKt's contains (invented name).
package app.core;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    /** Whether [text] holds [other]; a text the caller has none of (a room without a title) holds nothing. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return text != null && StringsKt.contains(text, other, ignoreCase);
    }
}
