/*
 * Layout modifier node that measures its single child under constraints loosened along one axis,
 * reports a size forced back into the incoming constraints, and places the child where layoutBlock
 * says from the leftover space and layout direction. orientation and fillCrossAxis shape the child
 * constraints at measure time, while layoutBlock is read later, when the placement lambda runs.
 * Intrinsic sizes fall back to the library defaults for this node.
 */
package app.core;

import java.util.Map;

public final class OrientationLayoutNode extends androidx.compose.ui.d.c implements MeasuringModifierNode {

    public WrapDirection orientation;
    public boolean fillCrossAxis;
    public Function2<? super IntSize, ? super LayoutDirection, SizeUnits> layoutBlock;

    @Override
    public final MeasureResult measure(
            final MeasureScope scope,
            Measurable measurable,
            long constraints
    ) {
        WrapDirection vertical = WrapDirection.Vertical;
        // Minimum width is kept only for Vertical and minimum height only for Horizontal; the
        // other minimum drops to 0, so the child may be smaller there.
        int minWidth = this.orientation != vertical ? 0 : ConstraintsUtil.minWidth(constraints);

        WrapDirection horizontal = WrapDirection.Horizontal;
        int minHeight = this.orientation == horizontal ? ConstraintsUtil.minHeight(constraints) : 0;

        // The axis that is not wrapped keeps its incoming bounds; the wrapped one may become unbounded
        long constraints1 = ConstraintsFactory.create(
                minWidth,
                this.orientation != vertical && fillCrossAxis ? Integer.MAX_VALUE : ConstraintsUtil.maxWidth(constraints),
                minHeight,
                this.orientation == horizontal || !fillCrossAxis ? ConstraintsUtil.maxHeight(constraints) : Integer.MAX_VALUE
        );

        // Example: Horizontal with fillCrossAxis true and incoming width 0..100, height 0..200
        // gives the child width 0..Integer.MAX_VALUE and height 0..200.
        final Placeable placeable = measurable.measure(constraints1);

        // The reported size is clamped to the incoming bounds; a child measured 150 wide under max
        // 100 gives width 100 and a horizontal leftover of -50, which layoutBlock receives.
        final int width = MathUtils.coerceIn(placeable.width, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
        final int height = MathUtils.coerceIn(placeable.height, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));

        class Placer extends Lambda implements Function1 {
            public Placer(int arity) {
                super(arity);
            }

            @Override
            public final Object invoke(Object p0) {
                Placeable.PlacementScope layout = (Placeable.PlacementScope) p0;
                // layoutBlock is read when placement runs, not at measure time, so it must be set
                // by then.
                Function2<? super IntSize, ? super LayoutDirection, SizeUnits> inner = OrientationLayoutNode.this.layoutBlock;
                long p1 = IntOffsets.of(
                        width - placeable.width,
                        height - placeable.height
                );
                SizeUnits result = inner.invoke(new IntSize(p1), scope.getLayoutDirection());
                // The packed value returned by layoutBlock is used directly as the child's
                // position.
                Placeable.PlacementScope.place(layout, placeable, result.packedValue);

                return Unit.INSTANCE;
            }
        }
        Placer placementLogic = new Placer(1);

        // No alignment lines are reported.
        Map EMPTY = EmptyMap.INSTANCE;
        MeasureResult result = scope.layout(
                width,
                height,
                EMPTY,
                placementLogic
        );
        return result;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable p2, int p3) {
        return IntrinsicDefaults.minIntrinsicWidth(this, intrinsicMeasureScope, p2, p3);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable p2, int p3) {
        return IntrinsicDefaults.minIntrinsicHeight(this, intrinsicMeasureScope, p2, p3);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable p2, int p3) {
        return IntrinsicDefaults.maxIntrinsicWidth(this, intrinsicMeasureScope, p2, p3);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable p2, int p3) {
        return IntrinsicDefaults.maxIntrinsicHeight(this, intrinsicMeasureScope, p2, p3);
    }

    /**
     * Throws a NullPointerException, so instances come from the int constructor.
     */
    public OrientationLayoutNode() {
        throw null;
    }

    /**
     * Leaves orientation, fillCrossAxis and layoutBlock at their defaults; they must be assigned
     * before the first measure.
     */
    public OrientationLayoutNode(int flags) {}
}
