// The jobs RoomActionHandler launches that no file holds (written from its calls: each takes the presenter, the action
// and the states it names, and a continuation slot the handler passes null in).
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import fm.here.ui.features.room.overlay.RoomOverlayState
import kotlinx.collections.immutable.ImmutableList
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import kotlinx.coroutines.CoroutineScope

/** Data for the room (SendDataEvent): sent to the other members, and shown here too when asked. */
class RoomFeedEventHandler(
    private val action: CanvasAction, private val presenter: RoomPresenter, private val elements: CanvasElementManager,
    private val reactions: ReactionState, private val hands: HeadHandsState, private val layers: LayerStateStore,
    private val particles: ParticleState, private val viewport: CanvasViewport, private val pointers: CursorState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val send = action as CanvasAction.SendDataEvent
        presenter.moderation.send(send.roomEvent)
        if (send.sendBackToCanvas) {
            RoomPresenter.handleDataMessage(elements, reactions, hands, layers, particles, viewport, pointers, RoomDataMessage(presenter.userId, send.roomEvent))
        }
    }
}

/** A picked decor (PostDecor) placed on the board, on top, in the middle of the visible bounds. */
class RoomPresenterSelectJob(
    private val presenter: RoomPresenter, private val action: CanvasAction, private val topIndex: State<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val decor = action as CanvasAction.PostDecor
        presenter.repository.postMedia(presenter.roomScreen.roomId.token, decor.decor.url, decor.viewport, RoomPresenter.intValue(topIndex))
    }
}

/** A picked GIF (PostGif) placed on the board (the first commit's createGiphyElement), on top, in the middle of the visible bounds; the post is logged. */
class RoomPresenterPresenceJob(
    private val presenter: RoomPresenter, private val action: CanvasAction, private val topIndex: State<Int>,
    private val roomInfo: State<RoomInfo?>, private val members: State<*>, private val presence: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gif = action as CanvasAction.PostGif
        val placed = presenter.repository.createGiphyElement(presenter.roomScreen.roomId.token, gif.resource, { size -> centredIn(gif.viewport, size) }, RoomPresenter.intValue(topIndex))
        if (placed.isSuccess) {
            RoomPresenter.reportRoomState(presenter.viewModel, presenter, roomInfo, members, presence, Analytics.MessageKind.GIF)
        }
    }
}

/** A new artboard (AddArtboard) on top, where the action puts it; the post is logged. */
class RoomPresenterShareJob(
    private val presenter: RoomPresenter, private val action: CanvasAction, private val roomInfo: State<RoomInfo?>,
    private val members: State<*>, private val presence: State<*>, private val topIndex: State<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val add = action as CanvasAction.AddArtboard
        if (!CreateArtboardAction(presenter.repository, presenter.roomScreen.roomId.token, add.origin, add.size, RoomPresenter.intValue(topIndex))()) return
        RoomPresenter.reportRoomState(presenter.viewModel, presenter, roomInfo, members, presence, Analytics.MessageKind.Drawing)
    }
}

/** An element brought to the front (MoveToFront): its z index above all the others. */
class RoomPresenterUpdateBlock(
    private val presenter: RoomPresenter, private val action: CanvasAction, private val topIndex: State<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.updateZIndex(presenter.repository, presenter.roomScreen.roomId.token, (action as CanvasAction.MoveToFront).elementId, RoomPresenter.intValue(topIndex))
}

/** An element sent to the back (MoveToBack): its z index below all the others. */
class RoomPresenterResetJob(
    private val presenter: RoomPresenter, private val action: CanvasAction, private val bottomIndex: State<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.updateZIndex(presenter.repository, presenter.roomScreen.roomId.token, (action as CanvasAction.MoveToBack).elementId, RoomPresenter.intValue(bottomIndex))
}

/** A touch on a locked element (OnLockedOut): felt, and the lock shown where it was touched. */
class RoomPresenterMediaPlay(
    private val haptics: HapticFeedback, private val overlay: RoomOverlayState, private val action: CanvasAction,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        val at = (action as CanvasAction.OnLockedOut).touchedAt
        overlay.showLock(androidx.compose.ui.geometry.Offset(Float.fromBits((at shr 32).toInt()), Float.fromBits(at.toInt())))
    }
}

/** A picked picture or GIF placed on the board: on top, centred in the visible [bounds] at a third of their width. */
suspend fun BoardElementRepository.postMedia(roomId: String, url: String, bounds: BpRect, zIndex: Int): ValueOrError<Unit> {
    val width = (bounds.right - bounds.left) / 3
    val position = BpOffset((bounds.left + bounds.right - width) / 2, (bounds.top + bounds.bottom - width) / 2)
    return remoteSource.createElement(roomId, BoardElementUpdate(
        createdBy = Optional.present(UserId(userId)), type = Optional.present(BoardElementTypes.ElementClass.IMAGE),
        origin = Optional.present(position.toFloatList()), size = Optional.present(FloatSize(width, width).toFloatList()),
        imageUrl = Optional.present(UploadedMedia(url)), zIndex = Optional.present(zIndex),
    ))
}

/** A picked item's place: a third of the visible bounds' width, its own aspect, in their middle (createGiphyElement's bounds). */
fun centredIn(view: BpRect, size: FloatSize): BoundsRect {
    val width = (view.right - view.left) / 3
    val height = if (size.width > 0f) width * size.height / size.width else width
    val left = (view.left + view.right - width) / 2
    val top = (view.top + view.bottom - height) / 2
    return BpRect(left, top, left + width, top + height)
}

/** createGiphyElement's names: its bounds, a set field of the update, the GIF's preview (webp), the board API's result, the logger. */
typealias BoundsRect = BpRect

fun <T> Always(value: T) = Optional.present(value)

val MediaItem.previewUrl: String? get() = webpUrl

inline fun <T, R> ValueOrError<T>.fold(onSuccess: (T?) -> R, onFailure: (fm.here.api.features.board.data.BoardElementException) -> R): R {
    val failure = error
    return if (failure != null) onFailure(failure) else onSuccess(value)
}

val BoardElementRepository.log.logger get() = logger()

/** UpdateZIndexSuspend's failure log line. */
fun Logger.log(message: String) = error(message)

/** A reaction sent (SendReaction): to the room, and shown here. */
class RoomPresenterEffectCoroutine(
    private val presenter: RoomPresenter, private val event: RoomDataEvent, private val actions: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) { presenter.applySettingsChange(event, actions as MutableState<(CanvasAction) -> Unit>) }
}

/** A reaction thrown from the user's camera item (SendReactionDirected): to the room, and shown here. */
class SendReactionDirectedContinuation(
    private val from: BoardItem.CameraBoardItem, private val angle: Int, private val distance: Float, private val emoji: String,
    private val presenter: RoomPresenter, private val boardItems: State<ImmutableList<BoardItem>?>, private val actions: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        presenter.sendReactionDirected(from, angle, distance, emoji, boardItems, actions as MutableState<Any?>)
}

/** The point [length] away from the origin in the direction [angle] (degrees). */
fun reactionOffset(angle: Int, length: Float): BpOffset {
    val radians = Math.toRadians(angle.toDouble())
    return BpOffset((kotlin.math.cos(radians) * length).toFloat(), (kotlin.math.sin(radians) * length).toFloat())
}

/** A picked photo's upload file: the picture at a file Uri's path, or a content Uri's (the gallery's, the camera's) copied. */
object FileImageRequests : ImageRequestMapper {
    override suspend fun imageRequestFromUri(uri: android.net.Uri, maxDimension: Int) = ImageRequest(ImageFile(
        if (uri.scheme != "content") java.io.File(uri.path!!)
        else org.koin.core.context.GlobalContext.get().get<android.content.Context>().let { context ->
            java.io.File.createTempFile("photo", ".jpg", context.cacheDir).also { file ->
                context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        }))
}

/** The colour picker opened with the action's colour, its result going to the launcher [name]. */
object RoomPickerSheets {
    @JvmStatic
    fun colorPicker(color: Long, name: String) =
        fm.here.ui.features.colorpicker.ColorPickerSheet(androidx.compose.ui.graphics.Color(color.toULong()), ResultKey(name))
}

/** A picked decor posted in the middle of the visible bounds. */
class RoomClipboardAction(private val viewport: CanvasViewport, private val sink: MutableState<*>) : (DecorResult) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(decor: DecorResult) = RoomPresenter.sendEvent(sink as MutableState<Any?>, CanvasAction.PostDecor(decor, viewport.getBounds()))
}

/** A picked GIF posted in the middle of the visible bounds. */
class ToolAction(private val viewport: CanvasViewport, private val sink: MutableState<*>) : (MediaItem) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(gif: MediaItem) = RoomPresenter.sendEvent(sink as MutableState<Any?>, CanvasAction.PostGif(gif, viewport.getBounds()))
}

/** A picked photo posted in the middle of the visible bounds. */
class PreviewAction(private val viewport: CanvasViewport, private val sink: MutableState<*>) : (android.net.Uri) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(photo: android.net.Uri) = RoomPresenter.sendEvent(sink as MutableState<Any?>, CanvasAction.PostPhoto(photo, viewport.getBounds()))
}

/** A picked emoji: kept among the recent reactions and sent. */
class BackAction(private val overlay: RoomOverlayState) : (ReactionResult) -> Unit {
    override fun invoke(result: ReactionResult) {
        val emoji = (result as? ReactionResult.EmojiResult)?.emoji ?: return
        overlay.send(CanvasAction.AddRecentReaction(emoji))
        overlay.send(CanvasAction.SendReaction(emoji, false))
    }
}

/** A picked colour: the drawing colour. */
class KeyboardAction(private val overlay: RoomOverlayState) : (androidx.compose.ui.graphics.Color) -> Unit {
    override fun invoke(color: androidx.compose.ui.graphics.Color) = overlay.selectTool(ChatOverlay.DrawColor(color.value.toLong()))
}
