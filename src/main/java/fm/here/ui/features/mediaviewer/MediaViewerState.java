/*
 * Immutable UI state for the media viewer: the source to show and the function that receives its
 * events. Two states are equal only when both the source and the send function are equal.
 */
package fm.here.ui.features.mediaviewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.MediaViewerEvent;
import app.core.SearchState;
import kotlin.Unit;

public final class MediaViewerState implements SearchState {
    public final MediaViewerOverlay.Source source;
    public final Function1<MediaViewerEvent, Unit> send;

    public MediaViewerState(MediaViewerOverlay.Source source, Function1<? super MediaViewerEvent, Unit> send) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(send, "send");
        this.source = source;
        this.send = (Function1<MediaViewerEvent, Unit>) send;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaViewerState)) {
            return false;
        }
        MediaViewerState mediaViewerState = (MediaViewerState) obj;
        MediaViewerOverlay.Source source = this.source;
        MediaViewerOverlay.Source source2 = mediaViewerState.source;
        if (!Intrinsics.areEqual(source, source2)) {
            return false;
        }
        // Because send is compared too, MediaViewerStateProvider's reuse of one remembered handler
        // is what keeps states from successive compositions equal.
        if (!Intrinsics.areEqual(this.send, mediaViewerState.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the source hash plus the send hash; for example, hashes 2 and 5 give 67.
        return this.send.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "State(source=" + this.source + ", send=" + this.send + ")";
    }
}
