/*
 * Graphics-layer block that scales a layer by the reciprocal of a viewport's current scale around
 * a fixed transform origin.
 */
package app.core;

public final class ScaledGraphicsLayer extends LambdaBase implements Fn1 {
    public final long transformOrigin;
    public final ViewportTransform scaleSource;

    public ScaledGraphicsLayer(long transformOrigin, ViewportTransform scaleSource) {
        super(1);
        this.transformOrigin = transformOrigin;
        this.scaleSource = scaleSource;
    }

    // Scales the layer by the inverse of the source scale
    @Override
    public final Object invoke(Object layerArg) {
        LayerScope layer = (LayerScope) layerArg;
        NullChecks.checkParameter(layer, "$this$graphicsLayer");
        // The origin is set before the scales, so scaling pivots around it.
        layer.setTransformOrigin(transformOrigin);
        float one = 1;
        ViewportTransform scaleSource = this.scaleSource;
        // A source scale of 2 gives 0.5 on both axes; a scale of 0 yields Infinity through float
        // division.
        layer.setScaleX(one / scaleSource.getScale());
        layer.setScaleY(one / scaleSource.getScale());
        return UnitValue.INSTANCE;
    }
}
