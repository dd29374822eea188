/*
 * Starts two gesture loops on one pointer input scope, one tracking presses and one tracking
 * drags. Both report to the same observer.
 */
package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private class LongPressDragGestureCoroutine(
    private val inputScope: PointerInputScope,
    private val observer: LongPressDragObserver,
) {
    /**
     * Only the drag-tracking job is returned. The press-tracking job belongs to the receiver
     * scope, so cancelling the returned job leaves press tracking running until that scope itself
     * is cancelled.
     */
    suspend operator fun CoroutineScope.invoke(): Job {
        // Press tracking and drag tracking run side by side; both start without dispatching.
        launch(start = CoroutineStart.UNDISPATCHED) {
            inputScope.awaitEachGesture(PressTrackingGesture(observer))
        }

        // Because the start is undispatched, each body runs until its first suspension before
        // invoke continues. Both loops are therefore already waiting in awaitEachGesture when the
        // caller gets the job.
        return launch(start = CoroutineStart.UNDISPATCHED) {
            // Each callback wraps the same observer, so drag start, movement, cancel and end all
            // arrive at the object that also receives press events.
            val drag = DragStartCallback(observer)
            val dragDetached = DragCallback(observer)
            val dragCancel = DragCancelCallback(observer)
            val dragEnd = DragEndCallback(observer)

            inputScope.awaitEachGesture(
                DragTrackingGesture(
                    onDragStart = drag,
                    onDrag = dragDetached,
                    onDragCancel = dragCancel,
                    onDragEnd = dragEnd
                )
            )
        }
    }
}
