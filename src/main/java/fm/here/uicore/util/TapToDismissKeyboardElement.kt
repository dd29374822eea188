/*
 * Singleton modifier element that creates a TapToDismissKeyboardNode; it holds no parameters, so
 * update does nothing.
 */
package fm.here.uicore.util

import app.core.TapToDismissKeyboardNode
import androidx.compose.ui.node.ModifierNodeElement

internal object TapToDismissKeyboardElement : ModifierNodeElement<TapToDismissKeyboardNode>() {

    override fun create() = TapToDismissKeyboardNode()

    override fun update(node: TapToDismissKeyboardNode) = Unit

    /**
     * All uses compare equal, so the existing node is kept.
     */
    override fun equals(other: Any?): Boolean = other is TapToDismissKeyboardElement

    override fun hashCode(): Int = 1653368929

    override fun toString(): String = "TapToDismissKeyboardElement"
}
