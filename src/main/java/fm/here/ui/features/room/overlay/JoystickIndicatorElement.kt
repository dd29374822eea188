/*
 * Modifier element that builds a JoystickIndicatorNode from a JoystickState with a SolidColor
 * brush of Color2.Zero, and on update only pushes the new state into the existing node.
 */
package fm.here.ui.features.room.overlay

import androidx.compose.ui.graphics.SolidColor as mt1
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.Color as Color2
import app.core.Zero
import app.core.JoystickIndicatorNode
import app.core.JoystickState

private data class JoystickIndicatorElement(val state: JoystickState) : ModifierNodeElement<JoystickIndicatorNode>() {
	override fun create(): JoystickIndicatorNode = JoystickIndicatorNode(state, mt1(Color2.Zero))

	override fun update(node: JoystickIndicatorNode) {
		node.state = state
	}
}
