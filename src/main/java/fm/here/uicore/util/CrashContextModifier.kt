/*
 * Wraps a node's measure, placement and draw in try blocks and rethrows any Exception as a
 * stage-specific exception that keeps the cause. The new message is the label, a colon and the
 * cause's message: label "Avatar" with cause "boom" gives "Avatar: boom", and a null message gives
 * "Avatar: null".
 */
package fm.here.uicore.util

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Just a wrapper for Modifier that catches any measure/placement/draw crash and rethrows it
 * with the label prepended to its message
 */
class CrashContextModifier(private val label: String) : LayoutModifier, DrawModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Errors from measuring the child surface here as MeasureCrashContextException.
        return try {
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                // This block runs when the parent places the node, after measure has returned, so
                // only this inner try labels placement errors.
                try {
                    placeable.place(0, 0)
                } catch (e: Exception) {
                    throw PlacementCrashContextException("$label: ${e.message}", e)
                }
            }
        } catch (e: Exception) {
            throw MeasureCrashContextException("$label: ${e.message}", e)
        }
    }

    override fun ContentDrawScope.draw() {
        try {
            drawContent()
        } catch (e: Exception) {
            throw DrawCrashContextException("$label: ${e.message}", e)
        }
    }

    /**
     * Equality by label alone lets Compose treat rebuilt modifiers with the same label as
     * unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CrashContextModifier

        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int = label.hashCode()
}
