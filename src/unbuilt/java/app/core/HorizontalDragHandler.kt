/*
 * Waits for a press, then for horizontal movement past touch slop, then reports drag start, each
 * horizontal delta, and whether the drag finished or was cancelled. A press that never passes slop
 * fires no callback.
 */
package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

internal suspend inline fun PointerInputScope.HorizontalDragHandler(
    crossinline onDragStart: (Offset) -> Unit,
    crossinline onDrag: (PointerInputChange, Float) -> Unit,
    crossinline onComplete: () -> Unit,
    crossinline onCancel: () -> Unit,
) = awaitEachGesture {
    var offsetX = 0f

    // Passing false for requireUnconsumed lets a press already consumed by another handler still
    // start a drag.
    val down = awaitFirstDown(requireUnconsumed = false)
    // Remembers how far past the touch slop the pointer had moved when the drag started
    val drag = awaitHorizontalPointerSlopOrCancellation(down.id, down.type) { change, overSlop ->
        change.consume()
        offsetX = overSlop
    }
    if (drag != null) {
        onDragStart.invoke(drag.position)
        // The first delta is only the distance beyond slop, not the full movement from the press.
        onDrag.invoke(drag, offsetX)
        val isComplete = horizontalDrag(drag.id) { d ->
            onDrag.invoke(d, d.positionChange().x)
            d.consume()
        }
        if (isComplete) {
            onComplete.invoke()
        } else {
            onCancel.invoke()
        }
    }
}
