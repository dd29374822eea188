/*
 * Places the measured child on its own layer, shifted by the negated animated offset times the
 * direction multiplier and rounded to whole pixels.
 */
package app.core

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class MarqueePlacementBlock(private val placeable: Placeable, private val node: MarqueeNode) {
    fun place(scope: Placeable.PlacementScope) {
        val offset = -node.offsetAnimatable.value
        with(scope) {
            placeable.placeWithLayer(
                x = (node.getDirectionMultiplier() * offset).roundToInt(),
                y = 0
            )
        }
    }
}
