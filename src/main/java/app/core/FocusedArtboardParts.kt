// The focused artboard: FocusedArtboardOverlay's presenter (FocusedArtboardModel, which
// FocusedArtboardOverlayFactory builds), its drawing controller (BoxWithConstraintsContent's ArtboardState and
// DefaultSizeLambda's ColorChoice), the holders BoxWithConstraintsContent names and the overlay's frame are in no file:
// written from their callers (FocusedArtboardElementJob, SaveDrawingLambda, FindMatchingItem, ArtboardGestureLambda,
// ArtboardEventHandler, BoxWithConstraintsContent). A finished stroke is stored in the artboard's lines
// (ArtboardLinesUpdater), so every member sees it through the room's elements.
package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import fm.here.android.R
import fm.here.ui.features.room.focused.artboard.FocusedArtboardOverlay
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** What the room's artboards tell the room (ArtboardEventHandler): closed, a touch on a locked board, one to focus. */
sealed interface ArtboardEvent {
    object Dismissed : ArtboardEvent

    data class LockedOut(@JvmField val touchedAt: Long) : ArtboardEvent

    data class ElementFocused(@JvmField val elementId: ElementId) : ArtboardEvent
}

/** A stroke finished on an artboard (SaveDrawingLambda stores it under its index). */
sealed interface DrawingEvent {
    data class Completed(val elementId: String, val drawingId: Int, val drawing: Stroke) : DrawingEvent
}

/** A two-finger change: the pan and the zoom factor (ZoomEventHandler). */
data class TransformEvent(val pan: Offset, val zoom: Float)

object ZoomGestures {
    suspend fun detect(scope: PointerInputScope, onGesture: (TransformEvent) -> Unit) =
        scope.detectTransformGestures { _, pan, zoom, _ -> onGesture(TransformEvent(pan, zoom)) }
}

/** An artboard's strokes by their index (the lines' keys); null for a board without any key of that form. */
val BoardItem.ArtboardBoardItem.drawings: Map<Int, Stroke>?
    get() = layers.mapNotNull { (key, stroke) -> key.toIntOrNull()?.let { it to stroke } }.toMap()

/** The strokes being drawn on the focused artboard (FocusedArtboardElementJob): a point per drag, one stroke per drag. */
class ArtboardElementController(private val onRelease: (String, Stroke) -> Unit) {
    val drawing = mutableStateOf(false)
    /** Draw in [customColor], or erase (draw in the board's own colour: DefaultSizeLambda). */
    @JvmField val mode = mutableStateOf(Stroke.StrokeMode.DRAW)
    @JvmField val customColor = mutableStateOf(ColorValue(Color.Black.value.toLong()))
    fun getMode(): Stroke.StrokeMode = mode.value
    val strokes = mutableStateMapOf<String, Stroke>()
    val interactions: ArtboardElementController get() = this

    fun setDrawingMode(on: Boolean) {
        drawing.value = on
    }

    /** Adds the touch, in board units (dp of the unscaled board), to the element's stroke in [color]. */
    fun moveElement(elementId: String, color: Long, offset: Offset, size: IntSize, density: Float) {
        setDrawingMode(true)
        val point = BpOffset(offset.x.coerceIn(0f, size.width.toFloat()) / density, offset.y.coerceIn(0f, size.height.toFloat()) / density)
        val stroke = strokes[elementId]
        strokes[elementId] = if (stroke == null) Stroke(color, mode.value, persistentListOf(point))
        else stroke.copy(points = (stroke.points as kotlinx.collections.immutable.PersistentList<BpOffset>).add(point))
    }

    /** The drag ended: the element's stroke is finished. */
    fun release(elementId: String) {
        strokes.remove(elementId)?.let { onRelease(elementId, it) }
    }
}

/** The focused board (null until loaded or when it is gone), its renderer (the canvas's), its drawing controller, and close. */
class FocusedArtboardState(
    @JvmField val item: BoardItem.ArtboardBoardItem?,
    @JvmField val renderer: StateMachine?,
    @JvmField val controller: ArtboardElementController,
    @JvmField val close: () -> Unit,
) : SearchState

/** One artboard of the room, focused: its strokes follow the room's elements; a finished stroke is stored in it. */
class FocusedArtboardModel(
    private val analytics: Analytics,
    @JvmField val repository: BoardElementRepository,
    private val featureFlags: FeatureFlags,
    private val navigator: Navigator,
    @JvmField val overlay: FocusedArtboardOverlay,
) : Presenter<FocusedArtboardState> {
    @JvmField val itemState = mutableStateOf<BoardItem.ArtboardBoardItem?>(null)

    @JvmField val view = ArtboardElementController { elementId, stroke ->
        val id = (itemState.value?.drawings?.keys?.maxOrNull() ?: -1) + 1
        scope?.launch { SaveDrawingLambda(this@FocusedArtboardModel, itemState, DrawingEvent.Completed(elementId, id, stroke))() }
    }

    private var scope: kotlinx.coroutines.CoroutineScope? = null

    @Composable
    override fun present(): FocusedArtboardState {
        scope = rememberCoroutineScope()
        val flow = remember { repository.observeElements(overlay.roomId.token).map { it?.let(FindMatchingItem(this)::invoke) as BoardItem.ArtboardBoardItem? } }
        itemState.value = flow.collectAsState(null).value
        val item = itemState.value
        val renderer = remember(item) { item?.let { ItemStateMachine(CanvasElementState(it)) } }
        return FocusedArtboardState(item, renderer, view) { navigator.pop() }
    }
}

/** The overlay: the board (BoxWithConstraintsContent: scaled to fit, two fingers zoom and pan, one draws; drawn by
 *  RoomFocusedArtboardContent through the canvas's renderer) and the stroke in progress; the palette, Erase and Close below. */
class FocusedArtboardUi : StateRenderer3<FocusedArtboardState> {
    @Composable
    override fun Content(state: FocusedArtboardState, modifier: Modifier) {
        val controller = state.controller
        Box(modifier.fillMaxSize().background(Color(0xCC000000))) {
            val item = state.item
            if (item != null) BoxWithConstraints(Modifier.fillMaxSize().padding(bottom = 56.dp).clip(RectangleShape), contentAlignment = Alignment.Center) {
                val content = remember(state) { RoomFocusedArtboardContent(state) }
                val board: @Composable BoxScope.() -> Unit = {
                    content.invoke(this, currentComposer, 6)
                    // The stroke in progress, over the board.
                    Canvas(Modifier.fillMaxSize()) {
                        controller.strokes[item.id]?.let { stroke ->
                            val color = stroke.color?.let { Color(it.toULong()) } ?: Color.Black
                            stroke.points.zipWithNext { a, b -> drawLine(color, Offset(a.x.dp.toPx(), a.y.dp.toPx()), Offset(b.x.dp.toPx(), b.y.dp.toPx()), strokeWidth = 4f) }
                        }
                    }
                }
                BoxWithConstraintsContent(item, controller, ArtboardLayout.uncheckedCast(board)).invoke(this, currentComposer, 0)
            }
            Row(Modifier.align(Alignment.BottomCenter).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                ColorPalettes.defaultColors.forEach { color ->
                    val selected = controller.mode.value == Stroke.StrokeMode.DRAW && controller.customColor.value == color
                    Box(Modifier.padding(3.dp).size(if (selected) 28.dp else 22.dp).clip(CircleShape).background(Color(color.value.toULong()))
                        .border(2.dp, if (selected) Color.White else Color.Gray, CircleShape)
                        .clickable { controller.customColor.value = color; controller.mode.value = Stroke.StrokeMode.DRAW })
                }
                TextButton({ controller.mode.value = Stroke.StrokeMode.ERASE }) { Text(stringResource(R.string.room_artboard_erase), color = Color.White) }
                TextButton(state.close) { Text(stringResource(R.string.room_artboard_close), color = Color.White) }
            }
        }
    }

    override fun render(uiState: FocusedArtboardState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}

/** The names BoxWithConstraintsContent uses that Java can't reach (Dp and Offset values) or that no file holds. */
object ArtboardLayout {
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    @JvmStatic fun scaleState(initial: Float): MutableFloatState = mutableFloatStateOf(initial)

    @JvmStatic fun panState(): MutableState<Offset> = mutableStateOf(Offset.Zero)

    @JvmStatic fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)

    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: suspend (PointerInputScope) -> Unit): Modifier =
        modifier.pointerInput(key) { block(this) }

    /** A composable lambda handed to Java as the Function3 it is (a Kotlin cast to a function type would check arity 2). */
    @Suppress("UNCHECKED_CAST")
    fun <T> uncheckedCast(value: Any): T = value as T
}

/** The board's pan as its layout offset. */
class ContentOffsetLambda(private val contentSize: MutableState<Offset>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(contentSize.value.x.roundToInt(), contentSize.value.y.roundToInt())
}
