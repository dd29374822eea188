package app.core;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;

public final class ChatImageUrlKt {
    // Numeric ids resolve to a background image under the configured base URL; other values are used as URLs if they parse.
    public static final String resolveBackgroundUrl(String assetId, EnvironmentConfig.UiConfig config) {
        PhotoUrl parsed;
        Intrinsics.checkNotNullParameter(config, "config");
        // Any value that parses as an int becomes a fixed path, e.g. "12" gives
        // websiteUrl/images/bg/12.jpg.
        if (StringsKt.toIntOrNull(assetId) != null) {
            return Uri.parse(config.websiteUrl).buildUpon().appendPath("images").appendPath("bg").appendPath(assetId.concat(".jpg")).build().toString();
        }
        PhotoUrl parsed2 = new PhotoUrl(assetId);
        // Strings that fail to parse as a URI resolve to null.
        if (HttpUrl.parse(assetId) == null) {
            parsed = null;
        } else {
            parsed = parsed2;
        }
        if (parsed != null) {
            return parsed.url;
        }
        return null;
    }
}
