/*
 * Placement block that places the stored placeable at (0, 0) with placeRelative, which mirrors the
 * position in right-to-left layouts.
 */
package app.core;

public final class PlacementLambda extends LambdaBase implements Function1 {
    public final Placeable placeable;

    public PlacementLambda(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object p0) {
        Placeable.PlacementScope.placeRelative((Placeable.PlacementScope) p0, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
