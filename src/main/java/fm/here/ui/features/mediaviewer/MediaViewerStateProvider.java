/*
 * Presenter for the media viewer: in each composition it remembers a MediaViewerEventHandler built
 * from this presenter. It returns a new MediaViewerState that pairs the source with that handler
 * as send.
 */
package fm.here.ui.features.mediaviewer;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.MediaViewerEventHandler;
import app.core.Navigator;
import app.core.Presenter;
import app.core.SearchState;

public final class MediaViewerStateProvider implements Presenter {
    public final MediaViewerOverlay.Source source;
    public final Navigator navigator;

    public MediaViewerStateProvider(MediaViewerOverlay.Source source, Navigator navigator) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.source = source;
        this.navigator = navigator;
    }

    @Override
    public final SearchState present(Composer composer, int changedFlags) {
        composer.startReplaceableGroup(358728472);
        // In the stateChanged test below, for slot value v in mask 14, (v ^ 6) > 4 holds only for
        // 0 and 8, so composer.changed(this) is asked only then, and (flags & 6) == 4 means the
        // caller already reported a change. Example: v = 2 gives 4, which is not above 4, so there
        // is no check and the handler is kept.
        composer.startReplaceableGroup(105762056);
        // Recreate the handler when this presenter instance changed
        boolean stateChanged = ((changedFlags & 0xe) ^ 6) > 4 && composer.changed(this) || (changedFlags & 6) == 4;
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new MediaViewerEventHandler(this);
            composer.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        composer.endReplaceableGroup();
        MediaViewerState mediaViewerState = new MediaViewerState(this.source, function1);
        composer.endReplaceableGroup();
        return mediaViewerState;
    }
}
