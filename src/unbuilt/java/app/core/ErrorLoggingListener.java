/*
 * Event listener that logs an exception at FINE level and re-emits it as an "error" event on its
 * ErrorLogHandler.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ErrorLoggingListener implements app.core.EventEmitter.Listener {

    public final ErrorLogHandler handler;

    public ErrorLoggingListener(ErrorLogHandler errorLogHandler) {
        this.handler = errorLogHandler;
    }

    @Override
    public final void onEvent(Object... params) {
        // The first argument must be an Exception: anything else fails the cast, and an empty call
        // fails the index.
        Exception exc = (Exception) params[0];
        ErrorLogHandler errorLogHandler = this.handler;
        Level level = Level.FINE;
        Logger logger = ErrorLogHandler.LOGGER;
        logger.log(level, "error", exc);
        errorLogHandler.emit("error", exc);
    }
}
