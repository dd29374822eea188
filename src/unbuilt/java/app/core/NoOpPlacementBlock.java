/*
 * Placement block for an empty layout: it rejects a null scope and places nothing.
 */
package app.core;

public final class NoOpPlacementBlock extends LambdaBase implements Function1 {
    public static final NoOpPlacementBlock INSTANCE = new NoOpPlacementBlock(1);

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Placeable.PlacementScope) o, "$this$layout");
        return Unit.INSTANCE;
    }

    public NoOpPlacementBlock(int i) {
        super(i);
    }
}
