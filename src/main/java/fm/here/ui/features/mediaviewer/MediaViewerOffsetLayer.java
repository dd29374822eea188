/*
 * Graphics-layer block for the media image: each time it runs, it reads the remembered offset and
 * scale factor, sets translation and scale from them, and passes 0, 0 to
 * MediaViewerGestures.setTransformOrigin.
 */
package fm.here.ui.features.mediaviewer;

import androidx.compose.runtime.FloatState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.MutableState;
import app.core.PackedOffset;
import app.core.MediaViewerGestures;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;

public final class MediaViewerOffsetLayer extends Lambda implements Function1 {
    public final MutableState scaleState;
    public final MutableFloatState progress;

    public MediaViewerOffsetLayer(MutableFloatState progress, MutableState scaleState) {
        super(1);
        this.scaleState = scaleState;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        State offsetState = this.scaleState;
        float offsetX = -PackedOffset.xOf(PackedOffset.unbox(offsetState.getValue()));
        FloatState scale = this.progress;
        // Translation is the negated offset times the scale. Example: offset (10, 20) with scale 2
        // gives translation (-20, -40) and a scale of 2 on both axes.
        layer.setTranslationX(offsetX * scale.getFloatValue());
        layer.setTranslationY((-PackedOffset.yOf(PackedOffset.unbox(offsetState.getValue()))) * scale.getFloatValue());
        layer.setScaleX(scale.getFloatValue());
        layer.setScaleY(scale.getFloatValue());
        MediaViewerGestures.setTransformOrigin(layer, 0.0f, 0.0f);
        return Unit.INSTANCE;
    }
}
