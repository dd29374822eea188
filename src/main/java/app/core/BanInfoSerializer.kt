package app.core

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A BanInfo as a stored object {at, by}: when and by whom a user was banned from a room. */
object BanInfoSerializer : KSerializer<BanInfo> {
    @Serializable
    private class Stored(val at: Instant? = null, val by: String? = null)

    override val descriptor: SerialDescriptor = Stored.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BanInfo) =
        encoder.encodeSerializableValue(Stored.serializer(), Stored(value.at, value.by))

    override fun deserialize(decoder: Decoder): BanInfo =
        decoder.decodeSerializableValue(Stored.serializer()).let { BanInfo(it.at, it.by) }
}
