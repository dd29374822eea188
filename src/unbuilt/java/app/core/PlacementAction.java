/*
 * A one-argument placement step that puts the captured Placeable at offset (0, 0) inside whichever
 * PlacementScope it receives, then returns Unit.
 */
package app.core;

public final class PlacementAction extends LambdaBase implements Function1 {
    public final Placeable scope;

    public PlacementAction(Placeable placeable) {
        super(1);
        this.scope = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope.place((Placeable.PlacementScope) o, this.scope, 0, 0);
        return Unit.INSTANCE;
    }
}
