package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An emote's kind as the emotes API sends it (Emote.type), written from its callers: Emote's serializer reads it
 * through SerializerHolder.serializer; EmojiRepository names the four kinds.
 */
@Serializable
enum class EmoteType {
    @SerialName("custom") Custom,
    @SerialName("sticker") Sticker,
    @SerialName("library") Library,
    @SerialName("unknown") Unknown;

    object SerializerHolder {
        @JvmField
        val serializer: KSerializer<EmoteType> = EmoteType.serializer()
    }
}
