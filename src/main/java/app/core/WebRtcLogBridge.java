/*
 * Routes WebRTC's internal log messages into the app logger under the tag WebRTC. It maps info,
 * warning and error severities to the matching log levels.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class WebRtcLogBridge implements Loggable {
    public static final WebRtcLogBridge instance = new WebRtcLogBridge();

    @Override
    public final void onLogMessage(String message, Logging.Severity severity, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(severity, "severity");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Any other severity reaches default and is dropped without logging.
        switch (severity) {
            case LS_INFO: {
                Logger2.Forest forest = Logger2.FOREST;
                // The tag is set before each log call. The native tag is prefixed into the format
                // string, while the message goes in as the %s argument, so percent signs inside
                // the message are not read as format directives.
                forest.tag("WebRTC");
                forest.info(tag.concat(": %s"), message);
                return;
            }
            case LS_WARNING: {
                Logger2.Forest forest = Logger2.FOREST;
                forest.tag("WebRTC");
                forest.warn(tag.concat(": %s"), message);
                return;
            }
            case LS_ERROR: {
                Logger2.Forest forest = Logger2.FOREST;
                forest.tag("WebRTC");
                forest.error(tag.concat(": %s"), message);
                return;
            }
            default:
                return;
        }
    }
}
