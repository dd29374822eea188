/*
 * Moves a canvas element into a target rectangle, setting its size and top-left offset, and when
 * dragMode is zero also moves its pinned elements. Each move is launched undispatched in the
 * caller's scope, so it runs on the current thread until its first suspension, and invoke returns
 * without waiting for the moves to finish.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class BoardElementsMoveToCoroutine(
    private val dragMode: FloatSize,
    private val elementsState: CanvasElementManager,
    private val element: CanvasElement<*>,
    private val position: BpRect,
) {
    context(topScope: CoroutineScope)
    suspend operator fun invoke() = with(topScope) {
        with(element) {
            launch(start = CoroutineStart.UNDISPATCHED) {
                val (a, b, c, d) = position
                // The four components act as two corners: (10, 20, 50, 80) gives size 40 by 60 at
                // offset (10, 20).
                sizeState.value = FloatSize(c - a, d - b)
                moveTo(BpOffset(a, b), forceSync = true)
            }

            if (dragMode == FloatSize.ZERO) {
                // Pinned elements follow this one, keeping their offset to it
                elementsState
                    .getPinnedElements(currentElement = element)
                    .forEach { (element, diff) ->
                        launch(start = CoroutineStart.UNDISPATCHED) {
                            // currentOffset is read after the element's own move was launched, and
                            // each pinned element lands at that offset plus its stored diff.
                            val (x, y) = currentOffset()
                            val (dx, dy) = diff
                            element.moveTo(BpOffset(x + dx, y + dy), forceSync = true)
                        }
                    }
            }
        }
    }
}
