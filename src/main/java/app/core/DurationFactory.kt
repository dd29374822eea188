// Stands for kotlin.time.DurationKt (invented name); Java sees a Duration as its raw long.
package app.core

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationFactory {
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** The whole nanoseconds of a boxed Duration (DurationValue.box). */
    @JvmStatic
    fun inWholeNanoseconds(boxed: Any): Long = (boxed as Duration).inWholeNanoseconds
}
