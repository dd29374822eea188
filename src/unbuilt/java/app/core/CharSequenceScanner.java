/*
 * Wraps a LocaleTextIterator over text in a given locale.
 */
package app.core;

import java.util.Locale;

public final class CharSequenceScanner {
    public final LocaleTextIterator scanner;

    public CharSequenceScanner(Locale locale, CharSequence charSequence) {
        // The full length is passed, so the iterator spans the whole sequence.
        this.scanner = new LocaleTextIterator(charSequence, charSequence.length(), locale);
    }
}
