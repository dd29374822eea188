/*
 * Runnable that carries the details of one failed media load and, when run, passes all of them to
 * the listener reached through owner.outer.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final EventForwarder.Owner owner;
    /**
     * first must be an Integer and becomes the listener's first argument; second is cast to the
     * media3 source type used as the second argument.
     */
    public final Pair trackAndPeriod;
    public final RequestHeaders loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException exception;
    public final boolean wasCanceled;

    public LoadErrorRunnable(EventForwarder.Owner owner, Pair pair, RequestHeaders requestHeaders, MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {
        this.owner = owner;
        this.trackAndPeriod = pair;
        this.loadEventInfo = requestHeaders;
        this.mediaLoadData = mediaLoadData;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        RequestHeaders requestHeaders = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        IOException error = this.exception;
        boolean canceled = this.wasCanceled;
        androidx.media3.exoplayer.source.j listener = owner.outer.listener;
        Pair pair = this.trackAndPeriod;
        // The canceled flag and the IOException are forwarded exactly as they were captured.
        listener.J((Integer) pair.first, (androidx.media3.exoplayer.source.i.b) pair.second, requestHeaders, mediaLoadData, error, canceled);
    }
}
