/*
 * Describes the stored shape of one canvas element for kotlinx.serialization. Every property
 * defaults to null, so a document without a key still decodes. Each @SerialName maps a stored key
 * to a differently named property: the stored "center" fills position, "content" fills text, and
 * "lines" fills layers. Numbers such as position, size and rotation are kept here as strings.
 * Every property is a public Java field with no getter (@JvmField). The nested types give the
 * enums and small objects an element refers to, LineElement holds an artboard's strokes in a map
 * keyed by string, and the companion offers an all-null instance and a copy that sets the media
 * player's fields.
 */
package fm.here.api.features.board.data

import app.core.TimestampValue
import app.core.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A room canvas element as Firestore stores it under boards/{roomId}/elements/{id} (BoardConverters reads it into a
 * BoardItem). Written from its readers: every field may be absent; the serial names are those BoardElementUpdate writes
 * where it writes the field, else the field's name. The id is the document's (BoardApi copies it in).
 */
@Serializable
data class BoardElementTypes(
    @JvmField val id: String? = null,
    @SerialName("class") @JvmField val elementClass: ElementClass? = null,
    @SerialName("creator") @JvmField val ownerKey: UserId? = null,
    @JvmField val ownerName: String? = null,
    @SerialName("changedBy") @JvmField val creatorKey: UserId? = null,
    @JvmField val creatorName: String? = null,
    @SerialName("center") @JvmField val position: List<String>? = null,
    @JvmField val size: List<String>? = null,
    @SerialName("rotationAngle") @JvmField val rotation: String? = null,
    @JvmField val locked: Boolean? = null,
    @SerialName("isMirrored") @JvmField val mirrored: Boolean? = null,
    @SerialName("pinnedElements") @JvmField val pinned: List<PinnedElement>? = null,
    @JvmField val zIndex: Int? = null,
    @JvmField val playerState: PlayerState? = null,
    @JvmField val mediaType: MediaType? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val caption: String? = null,
    @JvmField val volume: Float? = null,
    @JvmField val playbackRate: Double? = null,
    @JvmField val autoPlay: Boolean? = null,
    @SerialName("backgroundColor") @JvmField val color: TimestampValue? = null,
    @JvmField val hidden: Boolean? = null,
    @JvmField val muted: Boolean? = null,
    @JvmField val flipped: Boolean? = null,
    @JvmField val deviceId: String? = null,
    @JvmField val lensName: String? = null,
    @JvmField val streamId: String? = null,
    @SerialName("clip") @JvmField val clipType: ClipType? = null,
    @SerialName("imageURL") @JvmField val primaryRaw: String? = null,
    @SerialName("thumbnail") @JvmField val secondaryRaw: String? = null,
    @SerialName("webp") @JvmField val tertiaryRaw: String? = null,
    @SerialName("original") @JvmField val quaternaryRaw: String? = null,
    @SerialName("mp4") @JvmField val videoRaw: String? = null,
    @SerialName("rawContent") @JvmField val textContent: String? = null,
    @JvmField val imageType: ImageType? = null,
    @SerialName("content") @JvmField val text: String? = null,
    @JvmField val secondaryText: String? = null,
    @SerialName("title") @JvmField val mediaTitle: String? = null,
    @JvmField val encodedLabel: String? = null,
    @SerialName("lines") @JvmField val layers: Map<String, LineElement>? = null,
    @JvmField val mood: MoodDto? = null,
    @JvmField val audio: TimedRangeData? = null,
    @JvmField val videoId: String? = null,
    @JvmField val currentMediaTime: Float? = null,
    @JvmField val timestamp: Double? = null,

    /** A camera's mic (BoardElementRepository.setMicrophoneEnabled writes it): off reads as muted. */
    @JvmField val isAudioOn: Boolean? = null,
    /** A camera's video (BoardElementRepository.setCameraEnabled writes it): the tile's `videoOn`. */
    @JvmField val isVideoOn: Boolean? = null,
) {
    @Serializable
    enum class ElementClass {
        /**
         * Stored as lower-camel words, so "mediaPlayer" reads as MEDIA_PLAYER and "audioNote" as
         * AUDIO_NOTE.
         */
        @SerialName("camera") CAMERA, @SerialName("image") IMAGE, @SerialName("text") TEXT, @SerialName("spawn") SPAWN,
        @SerialName("screenshare") SCREENSHARE, @SerialName("artboard") ARTBOARD, @SerialName("mediaPlayer") MEDIA_PLAYER,
        /**
         * Ten kinds; a stored string not listed here matches no constant.
         */
        @SerialName("mood") MOOD, @SerialName("audioNote") AUDIO_NOTE, @SerialName("video") VIDEO,
    }

    // With no @SerialName, each constant is written and read by its exact upper-case name, for
    // example "CIRCLE". UNKNOWN itself is matched only by the stored string "UNKNOWN".
    @Serializable
    enum class ClipType { BACKGROUND_REMOVAL, CIRCLE, HEART, HEXAGON, RECTANGLE, STAR, TRIANGLE, UNKNOWN }

    // Names are matched exactly as written, mixed case included: "Gif", not "GIF".
    @Serializable
    enum class ImageType { Gif, Sticker, Text, Image, Remix, Unknown }

    // Stored by plain constant name, for example "YOUTUBE".
    @Serializable
    enum class MediaType { YOUTUBE, TWITCH, UNKNOWN }

    // A media player's playback state, stored by constant name, for example "PAUSED".
    @Serializable
    enum class PlayerState { PLAYING, PAUSED, ENDED, CUED, UNSTARTED, BUFFERING, UNAVAILABLE, UNKNOWN }

    // Neither coordinate has a default, so a stored pin must carry both x and y.
    @Serializable
    data class Position(@JvmField val x: Float, @JvmField val y: Float)

    // id is nullable but has no default, so under default settings its key must be present even
    // when the value is null. position is always required.
    @Serializable
    data class PinnedElement(@JvmField val id: String?, @JvmField val position: Position)

    // One point of a stroke. It has the same shape as Position but is the type LineElement's
    // points use.
    @Serializable
    data class Point(@JvmField val x: Float, @JvmField val y: Float)

    /** An audio note's recording: its length, colours and source. */
    @Serializable
    data class TimedRangeData(
        @JvmField val durationSeconds: Int? = null,
        @JvmField val secondaryColor: TimestampValue? = null,
        @JvmField val primaryColor: TimestampValue? = null,
        @JvmField val sourceRaw: String? = null,
    )

    /** A mood element's mood: its text. */
    @Serializable
    data class MoodDto(@JvmField val text: String? = null)

    // EMPTY is one shared instance with every field null. create copies base and sets each listed
    // field to its argument, even when the argument is null. For example, passing caption = null
    // clears a caption "a" on base. Fields that create does not list, such as text, layers or
    // isAudioOn, keep base's values.
    companion object {
        /**
         * Exposes EMPTY to Java as a static field instead of through the companion instance.
         */
        @JvmField
        val EMPTY = BoardElementTypes()

        /** The media player's fields set on [base] (BoardConverters' outgoing media player). */
        @JvmStatic
        fun create(
            base: BoardElementTypes, id: String?, elementClass: ElementClass?, ownerKey: UserId?, ownerName: String?,
            creatorKey: UserId?, creatorName: String?, position: List<String>?, size: List<String>?, rotation: String?,
            locked: Boolean?, muted: Boolean?, pinned: List<PinnedElement>?, zIndex: Int?, playerState: PlayerState?,
            mediaType: MediaType?, subtitle: String?, caption: String?, volume: Float?, playbackRate: Double?, autoPlay: Boolean?,
            @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") mask1: Int,
        ) = base.copy(
            id = id, elementClass = elementClass, ownerKey = ownerKey, ownerName = ownerName, creatorKey = creatorKey,
            creatorName = creatorName, position = position, size = size, rotation = rotation, locked = locked, muted = muted,
            pinned = pinned, zIndex = zIndex, playerState = playerState, mediaType = mediaType, subtitle = subtitle,
            caption = caption, volume = volume, playbackRate = playbackRate, autoPlay = autoPlay,
        )
    }
}

/** One stroke of an artboard as stored in its element's lines: colour, mode and points. */
@Serializable
data class LineElement(
    @JvmField val color: TimestampValue? = null,
    @JvmField val mode: DrawMode? = null,
    @JvmField val points: List<BoardElementTypes.Point> = emptyList(),
) {
    /**
     * Stored by exact name, "DRAW" or "ERASE". points defaults to an empty list, so a stroke with
     * no points key decodes to no points rather than null.
     */
    @Serializable
    enum class DrawMode { DRAW, ERASE, UNKNOWN }
}
