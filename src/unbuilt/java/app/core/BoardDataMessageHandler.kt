/*
 * Applies a board element message by moving the matching canvas element to the position the
 * message carries.
 */
package app.core

import kotlinx.coroutines.coroutineScope

class BoardDataMessageHandler(private val elementsState: CanvasElementManager, private val message: BoardMessage) {

    suspend fun handle() {
        // The cast throws if the message is not an Element, and elements with no known state are
        // ignored.
        val element = this.message as BoardMessage.Element
        val elementState = this.elementsState.elementStates[ElementId(element.id)]
        if (elementState != null) {
            coroutineScope {
                moveBoardElement(this, this@BoardDataMessageHandler.elementsState, elementState, element.position)
            }
        }
    }
}
