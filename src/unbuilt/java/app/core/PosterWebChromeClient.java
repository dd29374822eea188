package app.core;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

/**
 * {@link WebChromeClient} whose default video poster is a lazily created, transparent 1x1 bitmap.
 */
public final class PosterWebChromeClient extends WebChromeClient {

    /**
     * The bitmap is created on the first getValue() and reused by every later call.
     */
    public final Lazy<Bitmap> defaultPoster =
            LazyFactory.create(PosterInitializer.INSTANCE);

    @Override
    public final Bitmap getDefaultVideoPoster() {
        Object getTypeSignature = defaultPoster.getValue();
        return (Bitmap) getTypeSignature;
    }
}
