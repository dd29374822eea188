/*
 * Placement block that places the stored placeable at (0, 0) with place, which does not mirror the
 * position for right-to-left layouts.
 */
package app.core;

public final class SizePlacement extends LambdaBase implements Function1 {
    public final Placeable placeable;

    public SizePlacement(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object p0) {
        Placeable.PlacementScope.place((Placeable.PlacementScope) p0, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
