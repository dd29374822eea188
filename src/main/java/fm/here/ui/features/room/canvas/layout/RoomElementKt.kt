/*
 * Renders one board element on the room canvas. RoomElement wraps the element's content with
 * selection and highlight borders, tap and long-press handling, a dimming fade and four corner
 * resize handles. PlaceElement draws the content through a state machine that it remembers for
 * each element. Handle turns drag deltas into resize calls on the element manager and calls
 * endResize when the drag ends. Element gestures and handles are installed only while no tool is
 * active.
 */
@file:JvmName("RoomElementKt")

package fm.here.ui.features.room.canvas.layout

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import app.core.BoardItem
import app.core.BpOffset
import app.core.CanvasElementManager
import app.core.ElementPlacement
import app.core.ElementState
import app.core.FocusController
import app.core.HandleCorner
import app.core.StateCallback
import app.core.StateMachineFactory
import app.core.ViewportTransform
import app.core.selectionBorder
import app.core.activeTool
import app.core.cornerRadius
import app.core.element
import app.core.endResize
import app.core.onLongPress
import app.core.onTap
import app.core.resize
import app.core.selectedIds
import app.core.toBoard
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

val handleColors = listOf(
    Color.White.copy(alpha = 0.4f),
    Color.White.copy(alpha = 0.2f)
)

@Composable
private fun Handle(
    handleType: HandleCorner,
    elementState: ElementState<*>,
    manager: CanvasElementManager,
    viewport: ViewportTransform,
    modifier: Modifier = Modifier
) {
    val handleSize = viewport.toBoard(40.dp).value
    val halfHandle = handleSize / 2
    // Shift the handle so that its centre sits on the element's corner
    val offsetDirection = when (handleType) {
        // With a handleSize of 40, halfHandle is 20. The top-left handle, aligned to the top-start
        // corner, then moves 20 left and 20 up, which puts its centre on that corner.
        HandleCorner.TopLeft -> BpOffset(-halfHandle, -halfHandle)
        HandleCorner.TopRight -> BpOffset(halfHandle, -halfHandle)
        HandleCorner.BottomLeft -> BpOffset(-halfHandle, halfHandle)
        HandleCorner.BottomRight -> BpOffset(halfHandle, halfHandle)
    }
    val scope = rememberCoroutineScope()
    // The offset multiplies the board shift by density to get pixels. Clipping to CircleShape
    // makes the rectangular white background draw as a circle.
    Box(
        modifier = modifier
            .testTag("handle")
            .size(handleSize.dp)
            .offset { Offset(offsetDirection.x * density, offsetDirection.y * density).round() }
            .clip(CircleShape)
            .background(Color.White, RectangleShape)
            .pointerInput(Unit) {
                // Each change is consumed so that other pointer handlers see it as already used.
                // The resize is launched UNDISPATCHED so it starts running inside the drag
                // callback instead of waiting for a later dispatch.
                detectDragGestures(
                    onDragEnd = { manager.endResize(elementState) },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        scope.launch(start = CoroutineStart.UNDISPATCHED) {
                            // Dividing by density turns the pixel delta back into the units used
                            // for the offset. For example, a 30 px drag at density 3 becomes 10.
                            manager.resize(elementState, handleType, dragAmount / density)
                        }
                    }
                )
            }
    )
}

@Composable
fun RoomElement(
    elementState: ElementState<*>,
    selection: FocusController,
    viewport: ViewportTransform,
    elements: CanvasElementManager,
    tools: StateCallback<*>,
    elementScopeFactory: StateMachineFactory,
    onCameraDoubleTap: (BoardItem.CameraBoardItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val isSelected = selection.isSelected(elementState.element.id)
    val isHighlighted = selection.isHighlighted(elementState.element.id)
    val scope = rememberCoroutineScope()

    // The modifier is built up in order: the caller's modifier first, then the selection border,
    // then the highlight border, then pointer input. A selected element can carry both borders at
    // once.
    var elementModifier = modifier
    if (isSelected) {
        elementModifier = elementModifier.selectionBorder(viewport::toBoard)
    }

    if (isHighlighted) {
        val element = elementState.element
        // Camera items get a highlight rounded to their own cornerRadius, and all other items get
        // a rectangle.
        elementModifier = elementModifier.then(HighlightBorderElement(
            if (element is BoardItem.CameraBoardItem) RoundedCornerShape(element.cornerRadius) else RectangleShape,
            viewport::toBoard
        ))
    }

    // Gestures on the element are only handled while no tool is active
    if (tools.activeTool == null) {
        // These keys restart the gesture block when the active tool, the selected ids or the
        // element change. Without them, the captured element and the selection-dependent
        // long-press choice would go stale.
        elementModifier = elementModifier.pointerInput(tools.activeTool, selection.selectedIds, elementState.element) {
            val element = elementState.element
            // Double tap is offered only for camera items. Long press is offered only while the
            // element is not selected. Passing null for either leaves that gesture undetected.
            detectTapGestures(
                onDoubleTap = if (element is BoardItem.CameraBoardItem) {
                    { onCameraDoubleTap(element) }
                } else null,
                onLongPress = if (!selection.isSelected(element.id)) {
                    { offset ->
                        scope.launch(start = CoroutineStart.UNDISPATCHED) {
                            // The PointerInputScope is passed on so the handler can work with this
                            // element's pointer input.
                            selection.onLongPress(elementState, viewport, element, offset, this@pointerInput)
                        }
                    }
                } else null,
                onTap = { offset ->
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        selection.onTap(elementState, viewport, element, offset, this@pointerInput)
                    }
                }
            )
        }
    }

    Box(modifier = elementModifier) {
        // When the element is dimmed, its alpha fades linearly to 0.5 over 150 ms. It fades back
        // to 1 when the element is no longer dimmed.
        val contentAlpha by animateFloatAsState(
            targetValue = if (elementState.isDimmed.value) 0.5f else 1f,
            animationSpec = tween(durationMillis = 150, easing = LinearEasing),
            label = "contentAlpha"
        )
        // The alpha is applied through a graphicsLayer on the content only, so the handles drawn
        // after it stay fully opaque.
        PlaceElement(
            elementState,
            elementScopeFactory,
            ElementPlacement.Default(),
            Modifier.fillMaxSize().graphicsLayer { alpha = contentAlpha }
        )
        // The handles are composed after the content, so they draw on top of it, each aligned to
        // its own corner of the Box.
        if (isSelected && tools.activeTool == null) {
            Handle(HandleCorner.TopLeft, elementState, elements, viewport, Modifier.align(Alignment.TopStart))
            Handle(HandleCorner.TopRight, elementState, elements, viewport, Modifier.align(Alignment.TopEnd))
            Handle(HandleCorner.BottomLeft, elementState, elements, viewport, Modifier.align(Alignment.BottomStart))
            Handle(HandleCorner.BottomRight, elementState, elements, viewport, Modifier.align(Alignment.BottomEnd))
        }
    }
}

@Composable
fun PlaceElement(
    elementState: ElementState<*>,
    elementScopeFactory: StateMachineFactory,
    placement: ElementPlacement,
    modifier: Modifier = Modifier
) {
    // Keyed on both the factory and the element state, the same machine survives recompositions. A
    // new one is created only when either key changes.
    val scope = remember(elementScopeFactory, elementState) { elementScopeFactory.createMachine(elementState) }
    // fillMaxSize is appended after the caller's modifier, so the placed content fills whatever
    // bounds that modifier leaves.
    scope.place(placement, modifier.fillMaxSize())
}
