/*
 * Ties a completer to capture results of a preview session: each call wraps the completer in a
 * CaptureResultListener, adds that listener to the shared pending list and registers it on the
 * session with a direct executor.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CaptureResultResolver implements CallbackToFutureAdapter.b {
    public final PreviewStreamStateObserver pipeline;
    public final SessionExecutor executor;
    public final List pendingCaptures;

    public CaptureResultResolver(PreviewSession session, PreviewStreamStateObserver pipeline, ArrayList list) {
        this.pipeline = pipeline;
        this.executor = session;
        this.pendingCaptures = list;
    }

    @Override
    public final Object c(CallbackToFutureAdapter.a completer) {
        // getClass throws a NullPointerException when pipeline is null, before any listener is
        // created.
        this.pipeline.getClass();
        SessionExecutor sessionExecutor = this.executor;
        CaptureResultListener captureResultListener = new CaptureResultListener(completer, sessionExecutor);
        // The list comes from the constructor, so whoever passed it in can reach every listener
        // added here.
        this.pendingCaptures.add(captureResultListener);
        ((PreviewSession) sessionExecutor).addCaptureListener(Helpers.directExecutor(), captureResultListener);
        return "waitForCaptureResult";
    }
}
