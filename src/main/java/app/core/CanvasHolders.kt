// Names the room canvas's Kotlin files use that no file holds (RoomElementKt, HighlightBorderElement/Node): the
// element handles and borders, the viewport's screen-to-board length, and the files' names for types they share.
package app.core

import android.content.res.Resources
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

typealias ElementState<T> = CanvasElementState<T>

typealias StateCallback<T> = ToolHandler

typealias CanvasDp = Dp

typealias ScreenPoint = Dp

fun CanvasDp(value: Int): Dp = value.dp

/** The element the state holds. */
val CanvasElementState<*>.element: BoardItem get() = getBoardItem()

/** A length on screen as a length on the board (the viewport's scale). */
fun ViewportTransform.toBoard(value: Dp): Dp = (value.value * Resources.getSystem().displayMetrics.density / density).dp

/** A selected element's border. */
fun Modifier.selectionBorder(toBoard: (Dp) -> Dp): Modifier = border(toBoard(2.dp), Color.White)

/** A member's bubble is round. */
val BoardItem.CameraBoardItem.cornerRadius: Int get() = 50

object ShapeOutlines {
    fun createOutline(shape: Shape, size: Size, layoutDirection: LayoutDirection, density: Density): Outline = shape.createOutline(size, layoutDirection, density)
}

/** The corner a resize handle sits on. */
enum class HandleCorner { TopLeft, TopRight, BottomLeft, BottomRight }

/** The state's element, as RoomOverlayState reads it. */
val CanvasElementState<*>.boardItem: BoardItem get() = getBoardItem()

/** The chosen tool (RoomOverlayState reads and sets it as a state's value). */
val ToolHandler.value: ChatOverlay? get() = getState() as ChatOverlay?

fun ToolHandler.setValue(tool: ChatOverlay?) = setState(tool)

/** The active tool of the canvas (none: elements take the gestures). */
val ToolHandler.activeTool: Any? get() = getState()

val FocusController.selectedIds: Any? get() = selectedId.value

/** A tap on an element on the canvas, at [offset] within it. */
fun FocusController.onTap(state: CanvasElementState<*>, viewport: ViewportTransform, element: BoardItem, offset: Offset, scope: PointerInputScope) =
    onTap(element, ScaleFactors.of(offset.x, offset.y))

fun FocusController.onLongPress(state: CanvasElementState<*>, viewport: ViewportTransform, element: BoardItem, offset: Offset, scope: PointerInputScope) =
    onLongPress(element, ScaleFactors.of(offset.x, offset.y))

/** A handle dragged by [delta] board units: the corner follows, the element keeps at least the board's smallest size. */
fun CanvasElementManager.resize(state: CanvasElementState<*>, corner: HandleCorner, delta: Offset) {
    val b = state.getBounds()
    val min = limits.minElementSize
    var (left, top, right, bottom) = listOf(b.left, b.top, b.right, b.bottom)
    when (corner) {
        HandleCorner.TopLeft -> { left += delta.x; top += delta.y }
        HandleCorner.TopRight -> { right += delta.x; top += delta.y }
        HandleCorner.BottomLeft -> { left += delta.x; bottom += delta.y }
        HandleCorner.BottomRight -> { right += delta.x; bottom += delta.y }
    }
    if (right - left < min || bottom - top < min) return
    state.movedTo.value = BpOffset(left, top)
    state.resizedTo.value = FloatSize(right - left, bottom - top)
}

/** The resize ends: the element's new bounds are written to the board. */
fun CanvasElementManager.endResize(state: CanvasElementState<*>) = notifyTransformUpdate(state)
