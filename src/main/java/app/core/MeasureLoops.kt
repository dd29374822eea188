// The measuring loops AvatarBackgroundLayouts runs over a slot's measurables (invented name; Measurable.measure is
// mangled for Java): measure one with the raw constraints and add its placeable.
package app.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints as ComposeConstraints

object MeasureLoops {
    /** Measures [measurable] into [placeables] and returns the next index ([index] + [step]). */
    @JvmStatic @JvmName("measureAndAdd")
    fun measureAndAdd(measurable: Measurable, constraints: ComposeConstraints, placeables: MutableList<Placeable>, index: Int, step: Int): Int {
        placeables.add(measurable.measure(constraints))
        return index + step
    }

    @JvmStatic @JvmName("measure")
    fun measure(measurable: Measurable, constraints: ComposeConstraints): Placeable = measurable.measure(constraints)
}
