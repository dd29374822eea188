// Stands for kotlin.time.Duration's static -impl helpers (invented name); Java passes a Duration as its raw long.
package app.core

import kotlin.time.Duration

object DurationCompanion {
    /** A static field the decompiled class initialisers read before converting (the value is unused). */
    @JvmField
    val initMarker: Int = 0

    @JvmStatic
    @JvmName("equalsImpl")
    fun equalsImpl(first: Duration, second: Duration): Boolean = first == second

    @JvmStatic
    @JvmName("durationEquals")
    fun durationEquals(first: Duration, second: Duration): Boolean = first == second

    @JvmStatic
    @JvmName("sameAs")
    fun sameAs(first: Duration, second: Duration): Boolean = first == second

    @JvmStatic
    @JvmName("hashCodeImpl")
    fun hashCodeImpl(duration: Duration): Int = duration.hashCode()

    @JvmStatic
    @JvmName("durationHashCode")
    fun durationHashCode(duration: Duration): Int = duration.hashCode()

    @JvmStatic
    @JvmName("toStringImpl")
    fun toStringImpl(duration: Duration): String = duration.toString()

    @JvmStatic
    @JvmName("durationToString")
    fun durationToString(duration: Duration): String = duration.toString()

    @JvmStatic
    @JvmName("toIsoString")
    fun toIsoString(duration: Duration): String = duration.toIsoString()

    @JvmStatic
    @JvmName("isInfinite")
    fun isInfinite(duration: Duration): Boolean = duration.isInfinite()

    @JvmStatic
    @JvmName("negate")
    fun negate(duration: Duration): Duration = -duration

    @JvmStatic
    @JvmName("compare")
    fun compare(first: Duration, second: Duration): Int = first.compareTo(second)

    /** inWholeMilliseconds (the callers seek a player to it). */
    @JvmStatic
    @JvmName("k")
    fun k(duration: Duration): Long = duration.inWholeMilliseconds

    /** Boxes a raw Duration, as `new Duration(raw)` did in the compiled code. */
    @JvmStatic
    @JvmName("box")
    fun box(duration: Duration): Any = duration

    /** The raw long of a boxed Duration (the compiled code's `.rawValue`). */
    @JvmStatic
    @JvmName("unbox")
    fun unbox(boxed: Any): Duration = boxed as Duration
}
