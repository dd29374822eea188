/*
 * Placement block run during layout. It centers a square placeable of side size inside the maximum
 * width and height of the constraints and attaches a LayerPlacement with the given scale, so the
 * layer applies the scale while the placed position is based on the unscaled size.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Places the measured content centered within the constraints, scaled through a graphics layer.
 */
public final class CenterLayout extends LambdaBase implements Function1 {
    public final Placeable placeable;
    public final int size;
    public final long constraints;
    public final MeasureScope scope;
    public final float scale;

    public CenterLayout(final Placeable placeable, final int size, final long constraints, final MeasureScope scope, final float scale) {
        super(1);
        this.placeable = placeable;
        this.size = size;
        this.constraints = constraints;
        this.scope = scope;
        this.scale = scale;
    }

    @Override
    public final Object invoke(final Object receiver) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) receiver;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        final long contentSize = IntSize.pack(this.size, this.size);
        final long containerSize = IntSize.pack(Constraints.maxWidth(this.constraints), Constraints.maxHeight(this.constraints));
        final LayoutDirection layoutDirection = this.scope.getLayoutDirection();
        final float bias = 0.0f;
        // The code reads width from the upper 32 bits and height from the lower 32 of each packed
        // size. For a 480x600 container and content of 320, offsetX is 80 and offsetY is 140.
        final float offsetX = ((int) (containerSize >> 32) - (int) (contentSize >> 32)) / 2.0f;
        final float offsetY = ((int) (containerSize & 0xFFFFFFFFL) - (int) (contentSize & 0xFFFFFFFFL)) / 2.0f;
        float horizontalBias;
        // Both branches give a bias of zero, so the horizontal offset is the plain center for
        // either layout direction.
        if (layoutDirection == LayoutDirection.Ltr) {
            horizontalBias = bias;
        }
        else {
            horizontalBias = -1 * 0.0f;
        }
        Placeable.PlacementScope.place$default(placementScope, this.placeable, IntOffsets.pack(LibraryShim.roundToInt((horizontalBias + 1) * offsetX), LibraryShim.roundToInt((1 + 0.0f) * offsetY)), (Function1) new LayerPlacement(this.scale), 2);
        return Unit.INSTANCE;
    }
}
