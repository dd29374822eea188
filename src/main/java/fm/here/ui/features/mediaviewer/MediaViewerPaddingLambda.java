/*
 * Padded content of the media viewer scaffold: given the scaffold's padding, it shows
 * MediaViewerImage for Image sources, VideoViewer for Video sources and nothing for any other
 * source. For images it remembers a MediaViewerBackHandler built from the state and passes it as
 * onBack.
 */
package fm.here.ui.features.mediaviewer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.MediaViewerBackHandler;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.core.VideoViewerKt;

public final class MediaViewerPaddingLambda extends Lambda implements Function3 {
    public final MediaViewerState content;

    public MediaViewerPaddingLambda(MediaViewerState content) {
        super(3);
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // The padding uses the lowest slot (mask 14): 4 if it changed and 2 if not, unless the
        // caller already set those bits.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // 18 is the padding unchanged (2) plus the caller's next slot at 16; only then, with bit 0
        // clear and the composer skipping, is the previous output kept.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MediaViewerState mediaViewerState = this.content;
            MediaViewerOverlay.Source source = mediaViewerState.source;
            boolean isImage = source instanceof MediaViewerOverlay.Source.Image;
            Modifier baseModifier = Modifier.Companion;
            if (isImage) {
                composer.startReplaceableGroup(-802033727);
                Modifier fillModifier = androidx.compose.foundation.layout.h.c(baseModifier, 1.0f);
                MediaViewerOverlay.Source.Image image = (MediaViewerOverlay.Source.Image) source;
                composer.startReplaceableGroup(-802033573);
                boolean stateChanged = composer.changed(mediaViewerState);
                Object remembered = composer.rememberedValue();
                // The handler is rebuilt when changed reports a different state, so onBack wraps
                // the current MediaViewerState rather than an earlier one.
                if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new MediaViewerBackHandler(mediaViewerState);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                // Shifting left by 9 moves the padding bits from mask 14 into MediaViewerImage's
                // padding slot (mask 7168); for example, unchanged 2 becomes 1024. 384 marks the
                // modifier slot as if defaulted, while the image and onBack slots stay 0 and are
                // checked inside.
                MediaViewerComposables.MediaViewerImage(image, (Function0<Unit>) remembered, fillModifier, paddingValues, composer, (intValue << 9) & 7168 | 384, 0);
                composer.endReplaceableGroup();
            } else if (source instanceof MediaViewerOverlay.Source.Video) {
                composer.startReplaceableGroup(-802033478);
                // Here the shift by 6 moves the padding bits into mask 896, the third slot of
                // VideoViewer's flags, and 48 fills the second slot.
                VideoViewerKt.VideoViewer((MediaViewerOverlay.Source.Video) source, androidx.compose.foundation.layout.h.c(baseModifier, 1.0f), paddingValues, composer, ((intValue << 6) & 896) | 48, 0);
                composer.endReplaceableGroup();
            } else {
                // Other source kinds still open and close a group under their own key, so each
                // branch has one group, and nothing is drawn.
                composer.startReplaceableGroup(-802033321);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
