/*
 * Layout modifier that measures its child at an exact width and/or height taken from state holders
 * and scaled by density. A null holder, or one holding Integer.MAX_VALUE, leaves that axis to the
 * incoming constraints. Every intrinsic measurement is delegated to IntrinsicDefaults. density and
 * both holders are assigned from outside, and the int constructor leaves them at density 0 and
 * null holders.
 */
package app.core;

public final class IntrinsicSizeNode extends androidx.compose.ui.d.c implements LayoutModifier {
    public float density;
    public StateHolder<Integer> minWidthState;
    public StateHolder<Integer> minHeightState;

    public IntrinsicSizeNode() {
        throw null;
    }

    public IntrinsicSizeNode(int i) {}

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return IntrinsicDefaults.maxIntrinsicHeight(this, intrinsicMeasurable, intrinsicMeasureScope, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return IntrinsicDefaults.maxIntrinsicWidth(this, intrinsicMeasurable, intrinsicMeasureScope, i);
    }

    @Override
    public final MeasureResult measure(LayoutScope scope, MeasureScope measurable, long constraints) {
        // Integer.MAX_VALUE marks an unset size; the incoming constraints are used then.
        int width;
        int height = 0x7FFFFFFF;
        StateHolder<Integer> widthState = this.minWidthState;
        if (widthState != null) {
            boolean hasWidth = ((Number) widthState.getValue()).intValue() != 0x7FFFFFFF;
            if (hasWidth) {
                // Scales the stored value by density and rounds it. Example: 48 at density 2.5
                // gives 120.
                width = MathUtils.roundToInt(((Number) widthState.getValue()).floatValue() * this.density);
            } else {
                width = 0x7FFFFFFF;
            }
        } else {
            width = 0x7FFFFFFF;
        }
        StateHolder<Integer> heightState = this.minHeightState;
        if (heightState != null) {
            boolean hasHeight = ((Number) heightState.getValue()).intValue() != 0x7FFFFFFF;
            if (hasHeight) {
                height = MathUtils.roundToInt(((Number) heightState.getValue()).floatValue() * this.density);
            }
        }
        // A set size becomes both the minimum and the maximum, so the child is measured at exactly
        // that size, without clamping to the incoming constraints. Example: width 120 and an unset
        // height under a height range of 0..500 measure the child at width 120 and height 0..500.
        int minWidth = width != 0x7FFFFFFF ? width : Constraints.getMinWidth(constraints);
        int minHeight = height != 0x7FFFFFFF ? height : Constraints.getMinHeight(constraints);
        Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, width == 0x7FFFFFFF ? Constraints.getMaxWidth(constraints) : width, minHeight, height == 0x7FFFFFFF ? Constraints.getMaxHeight(constraints) : height));
        // The node takes the child's measured size. SizePlacement puts the child at (0, 0) with no
        // alignment lines.
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new SizePlacement(placeable));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return IntrinsicDefaults.minIntrinsicHeight(this, intrinsicMeasurable, intrinsicMeasureScope, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return IntrinsicDefaults.minIntrinsicWidth(this, intrinsicMeasurable, intrinsicMeasureScope, i);
    }
}
