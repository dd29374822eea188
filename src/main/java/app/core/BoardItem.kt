package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * An item on a room's board (the room canvas), as BoardConverters reads it from its stored element. Written from its
 * callers: the fields every item has (BoardConverters passes them first, in this order), each kind's own, and the
 * camera's shape effect (CameraOverlayKt maps it to a clip shape by ordinal; AnalyticsImpl reports a change of shape).
 */
sealed class BoardItem(
    @JvmField val id: String,
    @JvmField val ownerKey: UserId?,
    @JvmField val ownerName: String?,
    @JvmField val creatorKey: UserId?,
    @JvmField val creatorName: String?,
    @JvmField val position: BpOffset,
    @JvmField val size: FloatSize,
    /** The rotation in whole degrees. */
    @JvmField val rotation: Int,
    @JvmField val locked: Boolean,
    @JvmField val hidden: Boolean,
    @JvmField val muted: Boolean,
    @JvmField val pathPoints: ImmutableList<PathPoint>,
    @JvmField val zIndex: Int,
) {
    /** The user the item belongs to (a member's camera or screen share). */
    @JvmField val userId: String? = ownerKey?.value

    /** Where the item sits on the board. */
    fun origin(): BpOffset = position

    /** Whether a long press focuses or highlights the item (FocusController): the items that open focused. */
    fun isSelectable(): Boolean = this is ArtboardBoardItem || this is MediaPlayerItem

    /** The item's element id. */
    fun position(): String = id

    override fun toString() = "${javaClass.simpleName}(id=$id, position=$position, size=$size)"

    enum class EffectType { CIRCLE, HEART, HEXAGON, RECTANGLE, STAR, TRIANGLE, BACKGROUND_REMOVAL, UNKNOWN }

    enum class ImageType { Gif, Sticker, Text, Image, Remix }

    enum class VideoPlatform { YOUTUBE, TWITCH, UNKNOWN }

    enum class PlayerState { PLAYING, PAUSED, ENDED, CUED, UNSTARTED, BUFFERING, UNAVAILABLE, UNKNOWN }

    /** A point pinned to an item: its packed offset and id. */
    data class PathPoint(@JvmField val packedPosition: Long, @JvmField val id: String)

    /** A quote card (BoardElementRepository.updateLabel reads its id). */
    data class Quote(@JvmField val id: String)

    class CameraBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int, @JvmField val deviceId: String?, @JvmField val lensName: String?, @JvmField val streamId: String?,
        @JvmField val effectType: EffectType, @JvmField val flipped: Boolean, @JvmField val mirrored: Boolean,
        /** The member's camera is on (the stored isVideoOn; CameraOverlayKt.CameraElement reads it for another member). */
        @JvmField val videoOn: Boolean = false,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex)

    class ImageBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int, @JvmField val imageUrl: String?, @JvmField val thumbnailUrl: String?, @JvmField val webpUrl: String?,
        @JvmField val originalUrl: String?, @JvmField val textContent: String?, @JvmField val imageType: ImageType?,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex)

    class TextBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int, @JvmField val color: Long?, @JvmField val text: String, @JvmField val secondaryText: String,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex)

    class SpawnBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex)

    class ScreenShareBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex) {
        /** A screen share tile's smallest side in board units (RoomWebRtcPresenter's placement example: 120). */
        companion object { const val MIN_SIZE = 120f }
    }

    class ArtboardBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int, @JvmField val color: Long?, @JvmField val label: String?,
        @JvmField val layers: ImmutableMap<String, Stroke>,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex) {
        /** A new artboard's size in board units (dp at zoom 1; RoomActionHandler's OnAddArtboardClick). */
        companion object { @JvmField val DEFAULT_SIZE = FloatSize(300f, 225f) }
    }

    class MediaPlayerItem @JvmOverloads constructor(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int, @JvmField val title: String?, @JvmField val platform: VideoPlatform, @JvmField val playerState: PlayerState,
        @JvmField val subtitle: String, @JvmField val caption: String, @JvmField val volume: Float,
        @JvmField val playbackRate: Double, @JvmField val autoPlay: Boolean,
        /** The shared player's video, position (seconds) and when a member last set its state (the element's fields). */
        @JvmField val videoId: String? = null, @JvmField val currentMediaTime: Float = 0f, @JvmField val timestamp: Double = 0.0,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex) {
        /** A new player's size (RoomActionHandler's OnAddMediaPlayerClick): 16:9. */
        companion object { @JvmField val DEFAULT_SIZE = FloatSize(320f, 180f) }
    }

    class MoodBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int, @JvmField val mood: Mood,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex)

    class AudioNoteBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int, @JvmField val audio: TimedRange?,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex)

    class VideoBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int, @JvmField val thumbnailUrl: String?, @JvmField val videoUrl: String?,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex)

    class UnknownBoardItem(
        id: String, ownerKey: UserId?, ownerName: String?, creatorKey: UserId?, creatorName: String?, position: BpOffset,
        size: FloatSize, rotation: Int, locked: Boolean, hidden: Boolean, muted: Boolean, pathPoints: ImmutableList<PathPoint>,
        zIndex: Int,
    ) : BoardItem(id, ownerKey, ownerName, creatorKey, creatorName, position, size, rotation, locked, hidden, muted, pathPoints, zIndex)
}

/** An audio note's recording: its length (a Duration's raw value), colours (packed Compose colours) and source. */
data class TimedRange(
    @JvmField val duration: Long,
    @JvmField val secondary: Long?,
    @JvmField val primary: Long?,
    @JvmField val source: String?,
)

/** The app's artboard stroke (BoardConverters, LayerStateStore): its colour (a packed Compose colour), mode and points. */
data class Stroke(
    @JvmField val color: Long?,
    @JvmField val drawMode: StrokeMode,
    @JvmField val points: ImmutableList<BpOffset>,
) {
    enum class StrokeMode { DRAW, ERASE, UNKNOWN }
}
