/*
 * Declares the serializable shape of a room document: nullable fields with null defaults, so an
 * absent key decodes as null, and nested enums and flags. Participants are keyed by ParticipantId,
 * which ParticipantIdSerializer writes as a digit string so the map can stand as a document's
 * string-keyed object. Each ParticipantDto holds one slot's stored fields.
 */
package app.core

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A room as the room directory stores it (the boards/{id} document), written from what QueryMapper.toCore reads;
 * every field but id may be absent.
 */
@Serializable
class RoomDto(
    @JvmField val id: String,
    @JvmField val name: String? = null,
    @JvmField val description: String? = null,
    @JvmField val type: Type? = null,
    @Serializable(with = TimestampValueSerializer::class) @JvmField val timestamp: TimestampValue? = null,
    @JvmField val backgroundUrl: String? = null,
    @JvmField val sizing: Sizing? = null,
    @JvmField val placement: Placement? = null,
    @JvmField val basisPoints: Float? = null,
    @JvmField val participants: Map<ParticipantId, ParticipantDto>? = null,
    @JvmField val limit: Int? = null,
    @JvmField val margin: List<Float>? = null,
    @JvmField val padding: List<Float>? = null,
    @JvmField val hidden: Boolean? = null,
    @JvmField val locked: Boolean? = null,
    @JvmField val joinCode: String? = null,
    @JvmField val allowJoin: Boolean? = null,
    @JvmField val allowChat: Boolean? = null,
    @JvmField val allowVoice: Boolean? = null,
    @JvmField val rawKey: String? = null,
    @JvmField val flags: Flags? = null,
    @JvmField val createdAt: Instant? = null,
    @JvmField val topic: String? = null,
) {
    /**
     * Same constants as RoomInfo.Type.
     */
    @Serializable
    enum class Type { GROUP, OPEN, WAITLIST, UNKNOWN }

    /**
     * Same constants as RoomInfo.Sizing.
     */
    @Serializable
    enum class Sizing { FIXED, SCROLLABLE, UNKNOWN }

    /**
     * Same constants as RoomInfo.Placement but in another order, so converting between them must
     * go by name, not ordinal.
     */
    @Serializable
    enum class Placement { CENTERED, TILED, UNKNOWN }

    /**
     * An absent visible decodes as null, which RoomInfo reads as true.
     */
    @Serializable
    class Flags(@JvmField val visible: Boolean? = null)
}

/** A participant slot's numeric id (a map key: written as its digits). */
@Serializable(with = ParticipantIdSerializer::class)
class ParticipantId(@JvmField val id: Long) {
    /**
     * Equality by number alone lets two separately decoded keys such as "7" find the same map
     * entry.
     */
    override fun equals(other: Any?): Boolean = other is ParticipantId && other.id == id

    override fun hashCode(): Int = id.hashCode()
}

/**
 * The STRING kind lets the id stand as a map key.
 */
object ParticipantIdSerializer : KSerializer<ParticipantId> {
    override val descriptor = PrimitiveSerialDescriptor("ParticipantId", PrimitiveKind.STRING)

    /**
     * 42L is written as "42".
     */
    override fun serialize(encoder: Encoder, value: ParticipantId) = encoder.encodeString(value.id.toString())

    /**
     * A key that isn't a whole number, such as "abc", makes toLong throw, failing the whole room's
     * decode.
     */
    override fun deserialize(decoder: Decoder) = ParticipantId(decoder.decodeString().toLong())
}

/** A participant slot as stored: when it was set, its key, title and subtitle. */
@Serializable
class ParticipantDto(
    @JvmField val time: Long? = null,
    @JvmField val rawKey: String? = null,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
)
