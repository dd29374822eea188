/*
 * Layout callback that, for each coordinates update, takes the node's bounds within its root
 * coordinates and writes them into the host's overlay state.
 */
package app.core;

public final class LocationStateUpdater extends LambdaBase implements Function1 {
    public final FlagOverlayHost stateHolder;

    public LocationStateUpdater(FlagOverlayHost flagOverlayStateHolder) {
        super(1);
        this.stateHolder = flagOverlayStateHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutCoords node = (LayoutCoords) p0;
        Intrinsics.d(node, "it");
        Rect2 bounds = CoordinateUtils.rootOf(node).boundsOf(node, true);
        this.stateHolder.overlayState.setValue(bounds);
        return Unit.a;
    }
}
