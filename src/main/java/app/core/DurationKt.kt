// Stands for kotlin.time.DurationKt's conversions (invented member names); Java gets a Duration as its raw long.
package app.core

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationKt {
    @JvmStatic
    @JvmName("l")
    fun l(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
