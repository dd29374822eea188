package fm.here.ui.features.mediaviewer;

import app.core.FloatValue;
import app.core.Function1;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.LayerScope;
import app.core.MutableValue;
import app.core.PackedOffset;
import app.core.PlayCoreUtils;
import app.core.ReadableValue;
import app.core.SliderState;
import app.core.Unit;

/**
 * Graphics-layer block that applies the zoom held in progress and the pan held in scaleState.
 */
public final class MediaViewerOffsetLayer extends LambdaBase implements Function1 {
    public final MutableValue<PackedOffset> scaleState;
    public final SliderState progress;

    public MediaViewerOffsetLayer(SliderState progress, MutableValue scaleState) {
        super(1);
        this.scaleState = scaleState;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope layer = (LayerScope) obj;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        ReadableValue offsetState = this.scaleState;
        float offsetX = -PackedOffset.xOf(((PackedOffset) offsetState.getValue()).packed);
        FloatValue scale = this.progress;
        // The offset is negated and multiplied by the scale. For example, offset (10, 20) at scale
        // 2 gives translation (-20, -40).
        layer.setTranslationX(offsetX * scale.getFloatValue());
        layer.setTranslationY((-PackedOffset.yOf(((PackedOffset) offsetState.getValue()).packed)) * scale.getFloatValue());
        layer.setScaleX(scale.getFloatValue());
        layer.setScaleY(scale.getFloatValue());
        // Both axes use the same scale, applied about the origin packed from (0, 0).
        layer.setTransformOrigin(PlayCoreUtils.packFloats(0.0f, 0.0f));
        return Unit.INSTANCE;
    }
}
