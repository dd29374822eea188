package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A colour of the API's DTOs (profile default/font/message colours): its ARGB int. */
@Serializable(with = TimestampValueSerializer::class)
class TimestampValue(@JvmField val argb: Int) {
    override fun equals(other: Any?): Boolean = other is TimestampValue && other.argb == argb

    override fun hashCode(): Int = argb

    override fun toString(): String = "TimestampValue(argb=$argb)"

    /** ColorParser's ARGB packing of four 0-255 components (called on a null Argb, so static). */
    class Argb {
        companion object {
            @JvmStatic fun fromComponents(red: Int, green: Int, blue: Int, alpha: Int) = alpha shl 24 or (red shl 16) or (green shl 8) or blue
        }
    }
}

/** The DTOs' colour serializer (the first commit's name): ColorSerializer does the work ("#rrggbb", "#rrggbbaa" ...). */
@Suppress("UNCHECKED_CAST")
class TimestampValueSerializer : KSerializer<TimestampValue> by (ColorSerializer() as KSerializer<TimestampValue>)
