/*
 * Calls a on the given focusable node's S property, passing null.
 */
package app.core

import androidx.compose.foundation.FocusableNode

private suspend fun focusableNodeFocusEvent(node: FocusableNode) {
  node.S.a(null)
}
