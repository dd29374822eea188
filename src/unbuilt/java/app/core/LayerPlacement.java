/*
 * Lambda run with a GraphicsLayerScope receiver. It passes the single captured scale to both its q
 * and l calls, so both receive the same value.
 */
package app.core;

public final class LayerPlacement extends Lambda implements Function1<GraphicsLayerScope, Unit> {
    public final float $scale;

    public LayerPlacement(float scale) {
        super(1);
        this.$scale = scale;
    }

    @Override
    public final Unit invoke(GraphicsLayerScope layerScope) {
        GraphicsLayerScope placeWithLayer = layerScope;
        Intrinsics.d(placeWithLayer, "$this$placeWithLayer");
        float scale = this.$scale;
        placeWithLayer.q(scale);
        placeWithLayer.l(scale);
        return Unit.a;
    }
}
