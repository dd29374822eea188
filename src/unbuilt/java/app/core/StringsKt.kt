package app.core

import android.icu.text.BreakIterator
import android.os.Build
import java.util.Locale

internal fun String.capitalize(): String {
    if (isEmpty() || !this[0].isLowerCase()) return this
    return buildString {
        val ch = this@capitalize.first()
        val up = ch.uppercase(Locale.getDefault())
        // Uppercasing can give several chars; only the first stays upper and the rest are
        // lowercased, except for 'ŉ', whose full uppercase form is kept.
        if (up.length > 1) {
            if (ch == 'ŉ') append(up) else append(up[0]).append(up.substring(1).lowercase())
        } else if (up == ch.uppercase()) {
            append(ch.titlecaseChar())
        } else {
            append(up)
        }
        append(this@capitalize.substring(1))
    }
}

/**
 * Returns the first grapheme in the string that contains more than white space.
 */
internal fun String.firstNonBlankGrapheme(): String? = graphemes().firstOrNull { !it.isBlank() }

/**
 * Returns a sequence of the grapheme clusters in the string.
 */
internal fun String.graphemes(): Sequence<String> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val iterator = BreakIterator.getCharacterInstance().apply { setText(this@graphemes) }
        return sequence {
            var start = iterator.first()
            var end = iterator.next()
            while (end != BreakIterator.DONE) {
                yield(this@graphemes.substring(start, end))
                start = end
                end = iterator.next()
            }
        }
    }
    // Unsupported prior to Android N.
    return sequenceOf(this)
}

/**
 * Convert this string to a finite float, otherwise returns null.
 */
internal fun String.toFiniteFloatOrNull(): Float? = toFloatOrNull()?.takeIf { it.isFinite() }
