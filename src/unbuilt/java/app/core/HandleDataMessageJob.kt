/*
 * Moves a canvas element to the bounds in a move message, running the move in a child coroutine
 * scope. Messages for unknown element keys are ignored.
 */
package app.core

import kotlinx.coroutines.coroutineScope

class HandleDataMessageJob(private val owner: BoardElementsState,

    private val message: CanvasDataMessage) {

    suspend fun handleDataMessage() {
        val move = message as CanvasDataMessage.Move
        val element = owner.elementStates[ElementKey(move.elementId)] ?: return
        val rect = move.bounds

        val padding = element.paddingSize()
        // Content size is the bounds minus padding; for example, left 10, right 110 and padding
        // width 20 give width 80.
        val rectSize = FloatSize(
            rect.right - rect.left - padding.width,
            rect.bottom - rect.top - padding.height,
        )

        coroutineScope(BoardElementsMoveToCoroutine(rectSize, owner, element, rect, null))
    }
}
