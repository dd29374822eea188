package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Moves the element and every element pinned to it, keeping each pin's offset
class BoardMoveToLambda(
  val state: CanvasElementManager,
  val element: BoardElement<*>,
  val point: BpOffset
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    scope.launch { element.move(point, true) }

    val pins = state.getPinnedElements(element)
    for (pin in pins) {
      scope.launch {
        // Each pin uses the element's target point, since the move launched above may
        // not have finished by then.
        val position = point
        val offset = pin.offset
        val translation = BpOffset(position.x + offset.x, position.y + offset.y)
        pin.element.move(translation, true)
      }
    }
  }
}
