// Stand-in for org.webrtc.Loggable (WebRTC's native media library is a device: not available here).
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
