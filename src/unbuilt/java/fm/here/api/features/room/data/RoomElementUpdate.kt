/*
 * Describes a change to a room element as a kotlinx-serializable data class where every property
 * is wrapped in Field and defaults to Field.absent(), so a caller builds an update by naming only
 * the properties it sets. SerialName maps several properties to differently named keys: type uses
 * "class", creatorId uses "creator", origin uses "center", clipType uses "clip" and originalUrl
 * uses "original". Properties for shared element data come first, followed by the groups marked
 * Image, Line and Player. Only backgroundColor wraps a nullable type, Color?, so its payload can
 * itself be null.
 */
package fm.here.api.features.room.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops Android code shrinking from removing or renaming the class, and Serializable has the
 * compiler plugin generate its serializer. Because it is a data class, equals, copy and hashCode
 * cover all properties, so two updates are equal only when every Field matches. origin and size
 * are plain float lists, and no length is enforced here.
 */
@Keep
@Serializable
data class RoomElementUpdate(
    @SerialName("createdAt")
    val createdAt: Field<Date> = Field.absent(),

    @SerialName("creator")
    val creatorId: Field<UserId> = Field.absent(),

    @SerialName("class")
    val type: Field<ElementType> = Field.absent(),

    @SerialName("lastEditedBy")
    val lastEditedBy: Field<UserId> = Field.absent(),

    @SerialName("center")
    val origin: Field<List<Float>> = Field.absent(),

    @SerialName("size")
    val size: Field<List<Float>> = Field.absent(),

    @SerialName("rotationAngle")
    val rotationDegrees: Field<Float> = Field.absent(),

    @SerialName("locked")
    val isLocked: Field<Boolean> = Field.absent(),

    @SerialName("lockedInteraction")
    val isLockedInteraction: Field<Boolean> = Field.absent(),

    @SerialName("isMirrored")
    val isMirrored: Field<Boolean> = Field.absent(),

    @SerialName("pinnedElements")
    val pinnedElements: Field<List<PinnedElement>> = Field.absent(),

    @SerialName("zIndex")
    val zIndex: Field<Int> = Field.absent(),

    @SerialName("backgroundColor")
    val backgroundColor: Field<Color?> = Field.absent(),

    @SerialName("content")
    val content: Field<String> = Field.absent(),

    @SerialName("rawContent")
    val rawContent: Field<String> = Field.absent(),

    @SerialName("client")
    val client: Field<String> = Field.absent(),

    @SerialName("platform")
    val platform: Field<String> = Field.absent(),

    @SerialName("clip")
    val clipType: Field<ClipType> = Field.absent(),

    @SerialName("isAudioOn")
    val isAudioOn: Field<Boolean> = Field.absent(),

    @SerialName("isVideoOn")
    val isVideoOn: Field<Boolean> = Field.absent(),

    // Image

    @SerialName("imageURL")
    val imageUrl: Field<Url> = Field.absent(),

    @SerialName("original")
    val originalUrl: Field<Url> = Field.absent(),

    @SerialName("webp")
    val webpUrl: Field<Url> = Field.absent(),

    @SerialName("mp4")
    val mp4Url: Field<Url> = Field.absent(),

    @SerialName("storagePath")
    val storagePath: Field<String> = Field.absent(),

    // Line

    @SerialName("lines")
    val lines: Field<Map<String, Line>> = Field.absent(),

    // Player

    @SerialName("changedBy")
    val changedBy: Field<UserId> = Field.absent(),

    @SerialName("playerState")
    val playerState: Field<PlayerState> = Field.absent(),

    @SerialName("mediaType")
    val mediaType: Field<MediaType> = Field.absent(),

    @SerialName("videoId")
    val videoId: Field<String> = Field.absent(),

    @SerialName("title")
    val title: Field<String> = Field.absent(),

    @SerialName("currentMediaTime")
    val currentMediaTime: Field<Float> = Field.absent(),

    @SerialName("timestamp")
    val timestamp: Field<Double> = Field.absent(),

    @SerialName("showSuggestedVideos")
    val showSuggestedVideos: Field<Boolean> = Field.absent()
)
