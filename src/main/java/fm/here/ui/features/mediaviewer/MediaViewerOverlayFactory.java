/*
 * Builds a MediaViewerOverlay whose source is an Image with the given URL; a null URL throws
 * before anything is constructed.
 */
package fm.here.ui.features.mediaviewer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaViewerOverlayFactory {
    public static final MediaViewerOverlay createOverlay(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new MediaViewerOverlay(new MediaViewerOverlay.Source.Image(url));
    }
}
