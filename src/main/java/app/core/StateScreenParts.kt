// Names StateScreen (the room renderer of the profile's room cards) and its ElementCanvasLambda use that no file
// holds: the cards' tool state (no tool is ever chosen on a card) and the camera double tap they ignore.
package app.core

import androidx.compose.ui.unit.Density

/** A card's tools: none is active, so its elements take taps and show no handles of a tool. */
class SimpleStateCallback : ToolHandler {
    override fun reset() {}
    override fun onEvent(event: ToolEvent, density: Density) {}
    override fun setState(chatOverlay: ChatOverlay?) {}
    override fun getState(): Any? = null
    override fun isVisible(): Boolean = false
}

/** A card's camera bubbles do nothing on a double tap. */
object DefaultElementAction : (BoardItem.CameraBoardItem) -> Unit {
    override fun invoke(item: BoardItem.CameraBoardItem) {}
}
