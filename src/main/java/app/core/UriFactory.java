/*
 * Builds image sources for image requests. fromString parses text into a Uri and hands it to
 * fromUri, which pairs it with the source kind. fromChatBackground turns a background's two
 * optional URLs into Uris for a URI-based source.
 */
package app.core;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriFactory {

    public static final ImageRequestModel.ImageSourceAsset fromUri(Uri uri, ImageRequestModel.ImageSourceKind imageSourceKind) {

        return new ImageRequestModel.ImageSourceAsset(uri, imageSourceKind);
    }

    public static final ImageRequestModel.ImageSourceAsset fromString(String designStr, ImageRequestModel.ImageSourceKind imageSourceKind) {
        String str = "$this$toDesign";
        // A null string is rejected here, before Uri.parse is reached.
        Intrinsics.checkNotNullParameter(designStr, str);
        return fromUri(Uri.parse(designStr), imageSourceKind);
    }

    public static final ImageRequestModel.ImageSourceUri fromChatBackground(ChatBackground chatBackground, ImageRequestModel.ImageSourceKind imageSourceKind, boolean z) {
        Uri uri;
        Uri uri2;
        String primaryUrl = chatBackground.primaryUrl;
        // Each URL is parsed only when present, so either or both Uris passed on may be null; the
        // kind and the flag pass through unchanged.
        if (primaryUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(primaryUrl);
        }
        String secondaryUrl = chatBackground.secondaryUrl;
        if (secondaryUrl == null) {
            uri2 = null;
        } else {
            uri2 = Uri.parse(secondaryUrl);
        }
        ImageRequestModel.ImageSourceUri imageSourceUri = new ImageRequestModel.ImageSourceUri(uri, uri2, imageSourceKind, z);
        return imageSourceUri;
    }
}
