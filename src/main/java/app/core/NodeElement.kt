package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** Compose's ModifierNodeElement under the member names the app's elements write (createNode, updateNode). */
abstract class NodeElement<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun createNode(): N

    abstract fun updateNode(node: N)

    override fun create(): N = createNode()

    override fun update(node: N) = updateNode(node)
}
