/*
 * Function that returns a MediaUrl's url field unchanged. A null argument fails on the field
 * access.
 */
package app.core;

public final class TextExtractor extends Lambda implements Function1<MediaUrl, String> {
    public static final TextExtractor INSTANCE = new TextExtractor(1);

    public TextExtractor(int arity) {
        super(arity);
    }

    @Override
    public final String invoke(MediaUrl mediaUrl) {
        String url = mediaUrl.url;
        Intrinsics.d(url, "it");
        return url;
    }
}
