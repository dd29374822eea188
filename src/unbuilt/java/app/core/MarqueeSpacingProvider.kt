package app.core

import androidx.compose.ui.node.requireDensity
import kotlin.math.roundToInt

class MarqueeSpacingProvider(private val params: MarqueeParams, private val node: MarqueeNode) {
    fun compute(): Int {
        node.requireDensity()
        // Read so that the derived spacing also tracks the content width.
        node.textWidth.intValue
        val containerWidth = node.containerWidth.intValue
        // E.g. fraction 0.25 with a 200 px container gives 50 px; params must be
        // FractionMarqueeParams.
        return ((params as FractionMarqueeParams).fraction * containerWidth).roundToInt()
    }
}
