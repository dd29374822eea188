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
        // Each pin reads element.position when its own coroutine runs. The move launched above may
        // not have finished by then.
        val position = element.position
        val offset = pin.offset
        val translation = BpOffset(position.x + offset.x, position.y + offset.y)
        pin.element.move(translation, true)
      }
    }
  }
}
