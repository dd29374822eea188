package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A colour of the API's DTOs (profile default/font/message colours): its ARGB int. */
@Serializable(with = TimestampValueSerializer::class)
class TimestampValue(@JvmField val argb: Int) {
    override fun equals(other: Any?): Boolean = other is TimestampValue && other.argb == argb

    override fun hashCode(): Int = argb

    override fun toString(): String = "TimestampValue(argb=$argb)"

    /** ColorParser's ARGB packing of four 0-255 components (called on a null Argb, so static). */
    class Argb {
        companion object {
            @JvmStatic fun fromComponents(alpha: Int, red: Int, green: Int, blue: Int) = alpha shl 24 or (red shl 16) or (green shl 8) or blue
        }
    }
}

/**
 * Writes a colour as ColorSerializer does: "#rrggbbaa", the alpha left off when opaque ("#rrggbb"); reads both forms.
 */
class TimestampValueSerializer : KSerializer<TimestampValue> {
    override val descriptor = PrimitiveSerialDescriptor("TimestampValueSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TimestampValue) {
        val argb = value.argb
        val channels = listOf(argb shr 16 and 0xff, argb shr 8 and 0xff, argb and 0xff, argb ushr 24)
        encoder.encodeString(channels.joinToString("", "#") { "%02x".format(it) }.removeSuffix("ff"))
    }

    override fun deserialize(decoder: Decoder): TimestampValue {
        val hex = decoder.decodeString().removePrefix("#")
        val rgb = hex.take(6).toLong(16).toInt()
        val alpha = if (hex.length == 8) hex.substring(6).toInt(16) else 0xff
        return TimestampValue(alpha shl 24 or rgb)
    }
}
