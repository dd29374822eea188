/*
 * Graphics-layer block that copies the current value of a Float animatable into the layer's alpha
 * each time it runs. The layer's opacity therefore follows the animation whenever the block is run
 * again.
 */
package app.core;

public final class AlphaLayerBlock extends Lambda implements Function1 {
    public final Animatable<Float, AnimationValue> $alpha;

    public AlphaLayerBlock(Animatable<Float, AnimationValue> animatable) {
        super(1);
        this.$alpha = animatable;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.setAlpha(((Number) this.$alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
