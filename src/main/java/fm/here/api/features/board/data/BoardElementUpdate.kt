package fm.here.api.features.board.data

import androidx.annotation.Keep
import app.core.BoardElementId
import app.core.UserId as ElementKey
import app.core.UpdatableField as FieldUpdate
import kotlinx.datetime.Instant as Timestamp
import app.core.TimestampValue
import app.core.UploadedMedia
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a partial update to a board element.
 *
 * Every field defaults to [FieldUpdate.unset]; fields that are still unset are
 * left out when the update is serialized (unless defaults are encoded).
 */
@Serializable
@Keep
data class BoardElementUpdate(
    val createdAt: FieldUpdate<Timestamp> = FieldUpdate.unset(),

    /** Who created the element. */
    @SerialName("creator")
    val createdBy: FieldUpdate<ElementKey> = FieldUpdate.unset(),

    /** The functional classification of the element. */
    @SerialName("class")
    val type: FieldUpdate<BoardElementTypes.ElementClass> = FieldUpdate.unset(),

    val updatedAt: FieldUpdate<Timestamp> = FieldUpdate.unset(),
    val updatedBy: FieldUpdate<ElementKey> = FieldUpdate.unset(),

    /** Center position of the element. */
    @SerialName("center")
    val origin: FieldUpdate<List<Float>> = FieldUpdate.unset(),

    val size: FieldUpdate<List<Float>> = FieldUpdate.unset(),

    /** Rotation in degrees. */
    @SerialName("rotationAngle")
    val rotationDegrees: FieldUpdate<Float> = FieldUpdate.unset(),

    @SerialName("locked")
    val isLocked: FieldUpdate<Boolean> = FieldUpdate.unset(),
    @SerialName("lockedInteraction")
    val isLockedInteraction: FieldUpdate<Boolean> = FieldUpdate.unset(),
    val isMirrored: FieldUpdate<Boolean> = FieldUpdate.unset(),

    val pinnedElements: FieldUpdate<List<BoardElementTypes.PinnedElement>> = FieldUpdate.unset(),
    val zIndex: FieldUpdate<Int> = FieldUpdate.unset(),
    val backgroundColor: FieldUpdate<TimestampValue?> = FieldUpdate.unset(),

    val content: FieldUpdate<String> = FieldUpdate.unset(),
    val rawContent: FieldUpdate<String> = FieldUpdate.unset(),
    val client: FieldUpdate<String> = FieldUpdate.unset(),
    val platform: FieldUpdate<String> = FieldUpdate.unset(),

    @SerialName("clip")
    val clipType: FieldUpdate<BoardElementTypes.ClipType> = FieldUpdate.unset(),

    val isAudioOn: FieldUpdate<Boolean> = FieldUpdate.unset(),
    val isVideoOn: FieldUpdate<Boolean> = FieldUpdate.unset(),
    val baseElementId: FieldUpdate<@Serializable(with = app.core.BoardElementIdSerializer::class) BoardElementId> = FieldUpdate.unset(),
    val imageType: FieldUpdate<BoardElementTypes.ImageType> = FieldUpdate.unset(),

    @SerialName("imageURL")
    val imageUrl: FieldUpdate<UploadedMedia> = FieldUpdate.unset(),

    @SerialName("original")
    val originalUrl: FieldUpdate<UploadedMedia> = FieldUpdate.unset(),

    @SerialName("webp")
    val webpUrl: FieldUpdate<UploadedMedia> = FieldUpdate.unset(),

    @SerialName("mp4")
    val mp4Url: FieldUpdate<UploadedMedia> = FieldUpdate.unset(),

    val storagePath: FieldUpdate<String> = FieldUpdate.unset(),
    val thumbnail: FieldUpdate<UploadedMedia> = FieldUpdate.unset(),

    val lines: FieldUpdate<Map<String, LineElement>> = FieldUpdate.unset(),

    val changedBy: FieldUpdate<ElementKey> = FieldUpdate.unset(),

    val playerState: FieldUpdate<BoardElementTypes.PlayerState> = FieldUpdate.unset(),
    val mediaType: FieldUpdate<BoardElementTypes.MediaType> = FieldUpdate.unset(),
    val videoId: FieldUpdate<String> = FieldUpdate.unset(),
    val title: FieldUpdate<String> = FieldUpdate.unset(),
    val currentMediaTime: FieldUpdate<Float> = FieldUpdate.unset(),
    val timestamp: FieldUpdate<Double> = FieldUpdate.unset(),
    val showSuggestedVideos: FieldUpdate<Boolean> = FieldUpdate.unset(),
)
