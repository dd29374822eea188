/*
 * Animates a canvas element toward a target offset and moves each element pinned to it as well. It
 * launches one undispatched coroutine in scope for the element and one for each pinned element.
 * Each target is start plus the gap from that element's current offset to end, scaled per axis by
 * scale. The function returns once the coroutines are launched, not when the animations end.
 * Animation callbacks become board events sent to presenter.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal suspend fun boardElementsTransform(
    scope: CoroutineScope,
    mode: Int,
    scale: Long,
    timeout: Long,
    start: BpOffset,
    end: BpOffset,
    element: CanvasElement<*>,
    presenter: CanvasElementManager,
    animated: Boolean,
) {
    // Move the element itself, then every element pinned to it, each in its own coroutine
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
        element.transforming.value = true
        val current = element.currentOffset()
        element.animateTo(
            BpOffset(
                start.x + BasisPoints.scaleX(scale) * (end.x - current.x),
                start.y + BasisPoints.scaleY(scale) * (end.y - current.y),
            ),
            timeout,
            mode,
            animated,
        ) { offset, size, rotation ->
            val drawingId = element.key().id()
            // A size change reports the full bounds and takes priority over a move in the same
            // callback. Rotation is reported on its own.
            if (size != null) {
                presenter.send(BoardEvent.SizeChanged(drawingId, element.bounds()))
            } else if (offset != null) {
                presenter.send(BoardEvent.Moved(drawingId, offset))
            }
            if (rotation != null) {
                presenter.send(BoardEvent.Rotated(drawingId, rotation.angle))
            }
        }
    }
    presenter.getPinnedElements(element).forEach { pinnedElement ->
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val current = pinnedElement.element.currentOffset()
            // Pinned elements always animate with mode 0, not the caller's mode.
            pinnedElement.element.animateTo(
                BpOffset(
                    start.x + BasisPoints.scaleX(scale) * (end.x - current.x),
                    start.y + BasisPoints.scaleY(scale) * (end.y - current.y),
                ),
                timeout,
                0,
                animated,
            ) { _, _, _ ->
                if (timeout != UniqueLiveActivityTokenExchange.DEFAULT) {
                    // Pinned elements report only size events, and only when timeout differs from
                    // UniqueLiveActivityTokenExchange.DEFAULT.
                    presenter.send(
                        BoardEvent.SizeChanged(
                            pinnedElement.element.key().id(),
                            pinnedElement.element.bounds(),
                        )
                    )
                }
            }
        }
    }
}
