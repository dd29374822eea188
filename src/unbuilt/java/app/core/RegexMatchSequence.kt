package app.core

import java.util.NoSuchElementException

/**
 * Yields the spans between matches, as a split does. The finder returns the match start and its
 * length, or null when nothing more matches.
 */
private class RegexMatchSequence(
    private val input: CharSequence,
    private val start: Int,
    private val limit: Int,
    private val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator() = object : Iterator<IntRange> {
        // -1 for not initialized, 0 for no more, 1 for found next result
        var state: Int = -1
        // A start outside the input is clamped, so a negative start begins at 0.
        var index: Int = start.coerceIn(0..input.length)
        // last range
        var current: IntRange? = null
        // start index of the next range
        var index0: Int = index
        var count: Int = 0

        /**
         * Calculates the next match.
         * Updates the value of [current] and [index] accordingly.
         * Returns the last result if no more matches can be found.
         */
        private fun calculateNext() {
            // An index of -1 means the final span was already produced, so the sequence is done.
            if (index < 0) {
                state = 0
                current = null
                return
            }

            // count only grows when limit > 0. Limit n yields at most n spans, and the last one
            // holds the rest of the input.
            if (limit > 0 && ++count >= limit || index > input.length) {
                current = IntRange(index0, input.lastIndex)
                index = -1
                state = 1
                return
            }

            val match = finder(input, index)
            if (match == null) {
                current = IntRange(index0, input.lastIndex)
                index = -1
            } else {
                val (first, last) = match

                // The span ends just before the match. A match at index0 gives an empty span.
                current = index0 until first
                // next search start
                index0 = first + last
                // if this is a zero-length match skip a char ahead
                index = index0 + (if (last == 0) 1 else 0)
            }
            state = 1
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calculateNext()

            return state == 1
        }

        override fun next(): IntRange {
            if (state == -1)
                calculateNext()

            if (state == 0)
                throw NoSuchElementException()

            val result = current as IntRange
            current = null
            state = -1
            return result
        }
    }
}
