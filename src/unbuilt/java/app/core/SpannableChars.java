/*
 * Returns a Spannable's characters as a j$ IntStream by converting the platform stream through
 * IntStream$VivifiedWrapper.convert.
 */
package app.core;

import android.text.Spannable;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class SpannableChars {
    public static IntStream chars(Spannable spannable) {
        return IntStream$VivifiedWrapper.convert(spannable.chars());
    }
}
