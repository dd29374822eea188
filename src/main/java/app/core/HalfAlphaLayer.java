package app.core;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless graphics-layer block that sets alpha to 0.5, shared through INSTANCE.
 */
public final class HalfAlphaLayer extends LambdaBase implements Function1 {
    public static final HalfAlphaLayer INSTANCE = new HalfAlphaLayer(1);

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.setAlpha(0.5f);
        return Unit.INSTANCE;
    }

    public HalfAlphaLayer(int i) {
        super(i);
    }
}
