package fm.here.api.features.room.data

import androidx.annotation.Keep
import androidx.compose.ui.unit.TextUnit as FontSize
import app.core.FontSizeSerializer
import app.core.UpdatableField as Optional
import kotlinx.datetime.Instant as Timestamp
import app.core.TimestampSerializer
import app.core.TimestampValue
import app.core.TimestampValueSerializer
import app.core.UserId
import app.core.UserIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class FeedItemUpdate {

    abstract val creatorId: UserId

    abstract val type: RoomFeedItem.Type

    abstract val text: String

    /**
     * Not a constructor parameter, so every instance starts at Timestamp.DISTANT_FUTURE unless
     * decoded input supplies createdAt: written to Firestore as the server's timestamp (FirestoreInstants).
     */
    @Serializable(with = TimestampSerializer::class)
    val createdAt: Timestamp =
        Timestamp.DISTANT_FUTURE

    @Keep
    @Serializable
    data class TextUpdate(
        @Serializable(with = UserIdSerializer::class)
        @SerialName("creator")
        override val creatorId: UserId,
        override val text: String,
        val fontColor: Optional<@Serializable(with = TimestampValueSerializer::class) TimestampValue?> = Optional.empty(),
        val fontFamily: Optional<String> = Optional.empty(),
        val fontSize: Optional<@Serializable(with = FontSizeSerializer::class) FontSize?> = Optional.empty(),
        val messageColor: Optional<@Serializable(with = TimestampValueSerializer::class) TimestampValue?> = Optional.empty(),
    ) : FeedItemUpdate() {
        // Kept out of the constructor so it is not part of equals, hashCode, toString or copy
        override val type: RoomFeedItem.Type = RoomFeedItem.Type.TextMessage
    }
}
