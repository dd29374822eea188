/*
 * A contract for adding completion callbacks run on an executor and for setting a token refresh
 * listener.
 */
package app.core;

import java.util.concurrent.Executor;

public interface CallbackHost {
    void addCallback(Executor executor, CompletionCallback completionCallback);

    void setCallback(TokenRefreshListener tokenRefreshListener);
}
