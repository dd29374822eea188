// Stand-in for org.webrtc.Logging (WebRTC's native media library is a device: not available here).
// Messages at or above the injected severity go to the injected Loggable.
package org.webrtc;

public final class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static Loggable loggable;
    private static Severity minSeverity = Severity.LS_NONE;

    private Logging() {}

    static synchronized void injectLoggable(Loggable injected, Severity severity) {
        loggable = injected;
        minSeverity = severity;
    }

    public static synchronized void log(Severity severity, String tag, String message) {
        if (loggable != null && severity.ordinal() >= minSeverity.ordinal() && severity != Severity.LS_NONE) {
            loggable.onLogMessage(message, severity, tag);
        }
    }
}
