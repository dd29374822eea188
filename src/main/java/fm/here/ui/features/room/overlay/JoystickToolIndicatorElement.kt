/*
 * Modifier element tying a JoystickState and tap callbacks to a JoystickToolIndicatorNode,
 * refreshing the existing node's fields on update.
 */
package fm.here.ui.features.room.overlay

import androidx.compose.ui.node.ModifierNodeElement
import app.core.JoystickState
import app.core.JoystickToolIndicatorNode
import app.core.invalidate

private data class JoystickToolIndicatorElement(
	val state: JoystickState,
	val onTap: () -> Unit,
	val onSpamTick: (() -> Unit)?
) : ModifierNodeElement<JoystickToolIndicatorNode>() {
	override fun create(): JoystickToolIndicatorNode = JoystickToolIndicatorNode(state, onTap, onSpamTick)

	override fun update(node: JoystickToolIndicatorNode) {
		node.state = state
		node.onTap = onTap
		// onSpamTick is stored in the node's onRelease field, while create passes it as the third
		// constructor argument.
		node.onRelease = onSpamTick
		node.pointerInputModifier.invalidate()
	}
}
