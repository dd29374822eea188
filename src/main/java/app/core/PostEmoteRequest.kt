package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of POST /emotes (EmoteApi.postEmote), written from its caller EmojiRepository.addEmote (there named
 * EmoteRequest): the emote's kind and url, its sticker pack (sent under Emote's wire name "stickerPack") and, for a
 * sticker, its name.
 */
@Serializable
data class PostEmoteRequest(
    val type: EmoteType,
    val url: String,
    @SerialName("stickerPack") val packId: String? = null,
    val name: String? = null,
)
