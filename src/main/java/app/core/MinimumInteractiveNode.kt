package app.core

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import kotlin.math.roundToInt

/**
 * Grows the content it wraps to at least the minimum interactive size (LocalMinimumInteractiveComponentSize, 48dp by
 * default) and centres it there, so a small touch target still takes taps around it.
 */
class MinimumInteractiveNode : Modifier.Node(), CompositionLocalConsumerModifierNode, LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val size = currentValueOf(LocalMinimumInteractiveComponentSize)
        val placeable = measurable.measure(constraints)
        val minPx = if (size.isSpecified && size > 0.dp) size.roundToPx() else 0
        val width = maxOf(placeable.width, minPx)
        val height = maxOf(placeable.height, minPx)
        return layout(width, height) {
            placeable.place(((width - placeable.width) / 2f).roundToInt(), ((height - placeable.height) / 2f).roundToInt())
        }
    }
}
