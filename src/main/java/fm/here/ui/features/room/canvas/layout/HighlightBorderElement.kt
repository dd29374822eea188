/*
 * Describes a modifier backed by a HighlightBorderNode, built from a shape and a
 * ScreenPoint-to-BasisPoints mapping.
 */
package fm.here.ui.features.room.canvas.layout

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp as BasisPoints
import app.core.HighlightBorderNode
import app.core.ScreenPoint

/** Modifier element that creates and updates a [HighlightBorderNode]. */
internal data class HighlightBorderElement(
    val shape: Shape,
    val toBoard: (ScreenPoint) -> BasisPoints,
) : ModifierNodeElement<HighlightBorderNode>() {
    override fun create() = HighlightBorderNode(shape, toBoard)
    /**
     * Runs when the new element differs by data-class equality; the existing node is kept and both
     * fields are reassigned.
     */
    override fun update(node: HighlightBorderNode) {
        node.shape = shape
        node.toBoard = toBoard
    }
}
