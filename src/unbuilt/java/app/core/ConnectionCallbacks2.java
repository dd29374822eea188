/*
 * Callbacks for a connection's lifecycle; only onRequest may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface ConnectionCallbacks2 {

    void onErrorCode(int errorCode);

    void onEvent(StreamSource cancellable);

    void onProgress(int progress);

    void onRequest(IncomingData request) throws IOException;

    void onReset();

    void close();
}
