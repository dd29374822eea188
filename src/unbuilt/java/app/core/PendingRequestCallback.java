/*
 * Completion callback for one tracked request, sharing RequestTracker's pending map and busy
 * state.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestCallback implements ResultCallback {
    public final String requestKey;
    public final AtomicBoolean completedFlag;

    public PendingRequestCallback(String str, AtomicBoolean atomicBoolean) {
        this.requestKey = str;
        this.completedFlag = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        // The result is ignored; removal comes before the size check so the last request to finish
        // clears the busy flag.
        RequestTracker.pendingRequests.remove(this.requestKey);
        this.completedFlag.set(true);
        if (RequestTracker.pendingRequests.size() == 0) {
            RequestTracker.setBusy(false);
        }
    }
}
