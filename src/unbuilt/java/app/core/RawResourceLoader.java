/*
 * Callable that loads a Lottie composition from a raw resource. It prefers the weakly held context
 * and falls back to appContext. If a cache key is given and the cache has an entry, it returns
 * that entry without opening the resource. Otherwise it opens the resource as a buffered source,
 * chooses zip, gzip or plain decoding from the leading bytes, and passes cacheKey to the decoder.
 * A missing resource, or an IOException while opening the gzip stream, is returned as a failure
 * result rather than thrown.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class RawResourceLoader implements Callable<CallbackResult<LottieComposition>> {
    /**
     * May be cleared while the task waits to run, which is why appContext is kept as a fallback.
     */
    public final WeakReference<Context> contextRef;
    public final Context appContext;
    public final int resId;
    public final String cacheKey;

    public RawResourceLoader(WeakReference<Context> weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.appContext = context;
        this.resId = i;
        this.cacheKey = str;
    }

    @Override
    public final CallbackResult<LottieComposition> call() {
        int resId = this.resId;
        Context context = this.contextRef.get();
        if (context == null) {
            context = this.appContext;
        }
        String cacheKey = this.cacheKey;
        LottieComposition cached;
        // Without a key the cache is never consulted.
        if (cacheKey == null) {
            cached = null;
        } else {
            cached = CompositionCache.b.a(cacheKey);
        }
        CallbackResult<LottieComposition> result;
        if (cached != null) {
            result = new CallbackResult<>(cached);
        } else {
            try {
                BufferedSourceImpl source = OkioStreams.b(OkioStreams.f(context.getResources().openRawResource(resId)));
                // Pick the decoder from the leading magic bytes: zip, gzip or plain json
                if (CompositionFactory.f(source, CompositionFactory.c)) {
                    result = CompositionFactory.d(context, new ZipInputStream(new BufferedSourceImpl.SourceInputStream(source)), cacheKey);
                } else if (CompositionFactory.f(source, CompositionFactory.d)) {
                    try {
                        // The gzip stream reads its header when it is constructed, so a damaged
                        // header fails here and is caught below.
                        result = CompositionFactory.b(new GZIPInputStream(new BufferedSourceImpl.SourceInputStream(source)), cacheKey);
                    } catch (IOException e) {
                        result = new CallbackResult<>(e);
                    }
                } else {
                    // Anything that is not zip or gzip is decoded as plain input.
                    result = CompositionFactory.b(new BufferedSourceImpl.SourceInputStream(source), cacheKey);
                }
            } catch (Resources.NotFoundException e) {
                // An unknown resource id becomes a failure result instead of an exception out of
                // call.
                result = new CallbackResult<>(e);
            }
        }
        return result;
    }
}
