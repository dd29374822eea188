/*
 * Measures and places box-style children: the box takes the size of its largest child, but never
 * less than the incoming minimum, and every child is placed through placeChild with the shared
 * alignment. Children whose BoxChildData sets matchParentSize are measured in a second pass
 * against the size the other children produced, so they never enlarge the box.
 * propagateMinConstraints decides whether the incoming minimum also binds ordinary children.
 * equals and hashCode compare both properties, so two policies with the same settings count as
 * equal.
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        if (measurables.isEmpty()) {
            // With no children the box takes the minimum size and places nothing.
            return layout(constraints.minWidth, constraints.minHeight, mapOf()) {}
        }
        val contentConstraints: Constraints
        if (this@BoxMeasurePolicy.propagateMinConstraints) {
            contentConstraints = constraints
        } else {
            // Dropping the minimum lets a child be smaller than the box; with a 100x100 minimum, a
            // child wanting 40x40 is measured at 40x40 and then aligned inside.
            contentConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        }
        if (measurables.size == 1) {
            val measurable = measurables.get(0)
            val childData = measurable.parentData as? BoxChildData
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            // A lone matchParentSize child has no sibling to size from, so it is fixed to the
            // incoming minimum size.
            if (childData != null && childData.matchParentSize) {
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(Constraints.fixed(constraints.minWidth, constraints.minHeight))
            } else {
                placeable = measurable.measure(contentConstraints)
                // With minWidth 100, a 60-wide child gives a 100-wide box, while a 150-wide child
                // gives 150.
                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            }
            return layout(boxWidth, boxHeight, mapOf()) {
                placeChild(this, placeable, measurable, this@measure.layoutDirection, boxWidth, boxHeight, alignment)
            }
        }
        // Slots for matchParentSize children stay null until the second pass fills them.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        var hasMatchParentSizeChildren = false
        val size = measurables.size
        for (i in 0 until size) {
            val measurable = measurables.get(i)
            val childData = measurable.parentData as? BoxChildData
            if (childData != null && childData.matchParentSize) {
                hasMatchParentSizeChildren = true
            } else {
                val placeable = measurable.measure(contentConstraints)
                placeables[i] = placeable
                boxWidth = max(boxWidth, placeable.width)
                boxHeight = max(boxHeight, placeable.height)
            }
        }
        // If a box dimension is Int.MAX_VALUE, the minimum for that dimension falls back to 0 and
        // only the maximum stays at the box size.
        if (hasMatchParentSizeChildren) {
            // Children matching the parent size take the size of the other children
            val matchParentSizeConstraints = Constraints(
                minWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                maxWidth = boxWidth,
                minHeight = if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                maxHeight = boxHeight
            )
            val size2 = measurables.size
            for (i in 0 until size2) {
                val measurable = measurables.get(i)
                val childData = measurable.parentData as? BoxChildData
                if (childData != null && childData.matchParentSize) {
                    placeables[i] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }
        // By now every slot is filled, because each index was measured in exactly one of the two
        // passes.
        return layout(boxWidth, boxHeight, mapOf()) {
            placeables.forEachIndexed { index, placeable ->
                placeable as Placeable
                placeChild(this, placeable, measurables.get(index), this@measure.layoutDirection, boxWidth, boxHeight, alignment)
            }
        }
    }

    /**
     * Equal when alignment and propagateMinConstraints both match.
     */
    override fun equals(obj: Any?): Boolean {
        var result: Boolean
        if (this === obj) {
            result = true
        } else if (obj is BoxMeasurePolicy) {
            if (!(this.alignment == obj.alignment)) {
                result = false
            } else {
                result = this.propagateMinConstraints == obj.propagateMinConstraints
            }
        } else {
            result = false
        }
        return result
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Java's Boolean.hashCode returns for true and false.
        return this.alignment.hashCode() * 31 + (if (this.propagateMinConstraints) 1231 else 1237)
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')'
    }
}
