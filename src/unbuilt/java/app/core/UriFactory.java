package app.core;

import android.net.Uri;

public final class UriFactory {

    public static final ImageSource.ImageSourceAsset fromUri(Uri uri, ImageSource.ImageSourceKind imageSourceKind) {

        return new ImageSource.ImageSourceAsset(uri, imageSourceKind);
    }

    public static final ImageSource.ImageSourceAsset fromString(String designStr, ImageSource.ImageSourceKind imageSourceKind) {
        // The name reported when designStr is null is this literal text, not the parameter's name.
        String str = "$this$toDesign";
        Intrinsics.checkNotNullParameter(designStr, str);
        return fromUri(Uri.parse(designStr), imageSourceKind);
    }

    /**
     * Each URL is parsed only when present; a null primary or secondary URL becomes a null Uri
     * instead of an error.
     */
    public static final ImageSource.ImageSourceUri fromChatBackground(ChatBackground chatBackground, ImageSource.ImageSourceKind imageSourceKind, boolean z) {
        Uri uri;
        Uri uri2;
        String primaryUrl = chatBackground.primaryUrl;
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
        ImageSource.ImageSourceUri imageSourceUri = new ImageSource.ImageSourceUri(uri, uri2, imageSourceKind, z);
        return imageSourceUri;
    }
}
