package app.core;

public final class PlaceLambda2 extends LambdaBase implements Function1<Placeable.PlacementScope, Unit> {
   public final Placeable placeable;

   public PlaceLambda2(Placeable placeable) {
      super(1);
      this.placeable = placeable;
   }

   @Override
   public final Unit invoke(Placeable.PlacementScope placementScope) {
      // Places the content unshifted with placeRelative, which mirrors x in right-to-left layouts.
      Placeable.PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
      return Unit.INSTANCE;
   }
}
