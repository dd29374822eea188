/*
 * Exposes a singleton element that creates a fresh MinimumInteractiveNode; the element has no
 * properties, so updating an existing node does nothing.
 */
package fm.here.design.util

import app.core.MinimumInteractiveNode
import app.core.NodeElement

/**
 * Modifier element that attaches a [MinimumInteractiveNode].
 */
data object MinimumInteractiveModifier : NodeElement<MinimumInteractiveNode>() {
  override fun createNode(): MinimumInteractiveNode = MinimumInteractiveNode()

  override fun updateNode(node: MinimumInteractiveNode) {}
}
