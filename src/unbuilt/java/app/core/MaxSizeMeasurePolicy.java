/*
 * Layout policy that measures every child with the incoming constraints, unchanged. It sizes
 * itself to the widest child's width and the tallest child's height, then places all children at
 * the origin through MaxSizePlacer. All four intrinsic-size queries are delegated to
 * MeasurePolicyDefaults.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.node.p p, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicWidth(this, p, list, i);
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.node.p p, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, p, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.p p, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicWidth(this, p, list, i);
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List<? extends ChildNode> list, long constraints) {
        ArrayList placeables = new ArrayList<>(list.size());
        int size = list.size();
        int index = 0;
        // Zero seeds both maxima (maxWidth starts from this same value), so an empty child list
        // yields a 0 by 0 layout.
        Number maxHeight = 0;
        // the helper measures one child into placeables and returns the next index
        for (int i = 0; i < size; i = MeasureHelpers.measureAndAdd(list.get(i), constraints, placeables, i, 1)) {}
        int placedCount = placeables.size();
        Number maxWidth = maxHeight;
        for (int i = 0; i < placedCount; i++) {
            MeasuredChild child = (MeasuredChild) placeables.get(i);
            maxWidth = Math.max(maxWidth.intValue(), child.width);
        }
        // Width and height are taken independently and may come from different children; for
        // example, children of 40x10 and 20x30 give a 40x30 layout.
        int width = maxWidth.intValue();
        int placedCount2 = placeables.size();
        for (; index < placedCount2; index++) {
            MeasuredChild child = (MeasuredChild) placeables.get(index);
            maxHeight = Math.max(maxHeight.intValue(), child.height);
        }
        int height = maxHeight.intValue();
        MaxSizePlacer placer = new MaxSizePlacer(placeables);
        // No alignment lines are reported; placement is left to MaxSizePlacer over the measured
        // children.
        return scope.layout(width, height, EmptyMap.INSTANCE, placer);
    }

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.node.p p, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this, p, list, i);
    }
}
