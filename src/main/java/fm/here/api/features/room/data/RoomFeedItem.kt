/*
 * Describes one room feed entry: who created it and when, its kind, reactions, text with its
 * colours, font and size, and media links. Every field has a default, so a document missing any of
 * them still decodes. Custom serializers turn the stored timestamp, colour values and font size
 * into Kotlin types.
 */
package fm.here.api.features.room.data

import androidx.compose.ui.unit.TextUnit
import app.core.FontSizeSerializer
import app.core.TimestampSerializer
import app.core.TimestampValue
import app.core.TimestampValueSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A document of boards/{roomId}/feedItems as RoomFeedStateCollector reads it (written from its reads; the text
 * fields under the names FeedItemUpdate.TextUpdate writes). id and roomId come from the document's path.
 */
@Serializable
data class RoomFeedItem(
    val id: String? = null,
    val roomId: String = "",
    @SerialName("creator") val creatorId: String? = null,
    @Serializable(with = TimestampSerializer::class) val createdAt: Instant? = null,
    val type: Type? = null,
    val reactions: Map<String, List<String>>? = null,
    val text: String? = null,
    val icon: String? = null,
    val deletedId: String? = null,
    @SerialName("fontColor") @Serializable(with = TimestampValueSerializer::class) val color: TimestampValue? = null,
    @SerialName("messageColor") @Serializable(with = TimestampValueSerializer::class) val backgroundColor: TimestampValue? = null,
    val fontFamily: String? = null,
    @Serializable(with = FontSizeSerializer::class) val fontSize: TextUnit? = null,
    val url: String? = null,
    val thumbnailUrl: String? = null,
) {
    /**
     * The lowercase names are the stored strings. Unknown matches only the literal "unknown", and
     * the enum has no fallback of its own for other strings.
     */
    @Serializable
    enum class Type {
        @SerialName("system") System,
        @SerialName("text") TextMessage,
        @SerialName("gif") GifMessage,
        @SerialName("photo") PhotoMessage,
        @SerialName("video") VideoMessage,
        @SerialName("unknown") Unknown,
    }
}
