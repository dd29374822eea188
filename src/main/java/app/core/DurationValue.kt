// Stands for kotlin.time.Duration's static -impl helpers (invented name); Java passes a Duration as its raw long.
package app.core

import kotlin.time.Duration

object DurationValue {
    @JvmStatic
    @JvmName("areEqual")
    fun areEqual(first: Duration, second: Duration): Boolean = first == second

    @JvmStatic
    @JvmName("hashOf")
    fun hashOf(duration: Duration): Int = duration.hashCode()

    @JvmStatic
    @JvmName("format")
    fun format(duration: Duration): String = duration.toString()

    /** Boxes a raw Duration, as `new Duration(raw)` did in the compiled code. */
    @JvmStatic
    @JvmName("box")
    fun box(duration: Duration): Any = duration
}
