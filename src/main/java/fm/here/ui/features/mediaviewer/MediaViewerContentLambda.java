/*
 * Restart lambda for MediaViewerImage: it stores the arguments of one call and, when invoked with
 * a composer, calls MediaViewerImage again with the same image, onBack, modifier, padding and
 * default bits.
 */
package fm.here.ui.features.mediaviewer;
import androidx.compose.ui.Modifier;

import app.core.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import app.core.StateFlowFactory;

public final class MediaViewerContentLambda extends Lambda implements Function2 {
    public final Function0<Unit> onBack;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final MediaViewerOverlay.Source.Image source;
    public final int changedFlags;
    public final int changedFlags2;

    public MediaViewerContentLambda(MediaViewerOverlay.Source.Image source, Function0<Unit> onBack, Modifier modifier, PaddingValues contentPadding, int changedFlags, int changedFlags2) {
        super(2);
        this.source = source;
        this.onBack = onBack;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is read and discarded in favour of the stored flags; bit 0 is ORed
        // into the stored changed flags before they pass through
        // StateFlowFactory.updateChangedFlags, and if it reaches MediaViewerImage set it falls
        // inside the skip mask 5851 and blocks the skip.
        MediaViewerComposables.MediaViewerImage(this.source, this.onBack, this.modifier, this.contentPadding, composer, StateFlowFactory.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
