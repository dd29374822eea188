package fm.here.api.features.room.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The colour a user's presence takes in a room (RoomUser.color, RoomUserUpdate.color; RoomPresenceManager picks the
 * least used of [colors] by this order). Stored by its lower-case name; a name this build doesn't know reads as Unknown.
 */
@Serializable(with = RoomColor.Serializer::class)
enum class RoomColor {
    Green, Magenta, Yellow, Orange, Lime, Seafoam, Blue, Violet, Unknown;

    object Serializer : KSerializer<RoomColor> {
        override val descriptor = PrimitiveSerialDescriptor("fm.here.api.features.room.data.RoomColor", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: RoomColor) = encoder.encodeString(value.name.lowercase())

        override fun deserialize(decoder: Decoder): RoomColor {
            val name = decoder.decodeString()
            return entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Unknown
        }
    }

    companion object {
        /** The colours a user can be given (all but Unknown). */
        @JvmStatic
        fun colors(): List<RoomColor> = entries - Unknown
    }
}
