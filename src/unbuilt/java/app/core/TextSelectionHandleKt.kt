/*
 * Draws a text field's selection handle, whose position is read from the manager on demand and
 * whose drags go to a remembered observer, and checks whether a handle lies within the field's
 * visible layout bounds.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlinx.coroutines.coroutineScope

@Composable
fun TextSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager
) {
    // Keyed on side and manager, so drag state survives recomposition but is rebuilt when either
    // changes.
    val observer = remember(isStartHandle, manager) {
        TextFieldHandleDragObserver(manager, isStartHandle)
    }
    SelectionHandle(
        offsetProvider = OffsetProvider { manager.handlePosition(isStartHandle) },
        isStartHandle = isStartHandle,
        direction = direction,
        handlesCrossed = manager.value.selection.reversed,
        modifier = Modifier.pointerInput(observer) {
            val pointerScope = this
            coroutineScope {
                detectHandleDrag(pointerScope, observer)
            }
        }
    )
}

fun isHandleVisible(
    manager: TextFieldSelectionManager,
    isStartHandle: Boolean
): Boolean {
    // Before the field has layout coordinates, no handle counts as visible.
    val layout = manager.state?.layoutCoordinates ?: return false
    val bounds = layout.visibleBounds()
    val offset = manager.handlePosition(isStartHandle)
    // Edges of the visible bounds count as inside.
    return offset.x in bounds.left..bounds.right && offset.y in bounds.top..bounds.bottom
}
