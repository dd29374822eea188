/*
 * Lets Compose drag gestures move an AnchorDragState. drag runs the caller's block inside
 * state.dragTo at the given priority. Each dragBy from that block turns a pixel delta into an
 * absolute offset and reports it to the state's gesture listener.
 */
package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

class AnchoredDraggableDragState<T : Any>(
    private val state: AnchorDragState<T>
) : DraggableState
{
    private val dragScope = object : DragScope
    {
        // Example: with anchors 0 to 100, a NaN offset and 30 pixels report 30, while an offset of
        // 90 and 30 pixels report 100.
        override fun dragBy(pixels: Float)
        {
            // An unset (NaN) offset counts as 0; the result is kept between the outer anchors
            state.gestureListener.onDrag(
                MathUtils.clamp(
                    (if (state.offset.floatValue().isNaN()) 0f else state.offset.floatValue()) + pixels,
                    state.anchors.minAnchor(),
                    state.anchors.maxAnchor()
                ),
                0f
            )
        }
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit)
    {
        // The two values dragTo passes to the lambda are ignored.
        state.dragTo(dragPriority) { _, _ -> block(dragScope) }
    }
}
