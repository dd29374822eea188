/*
 * Logs a debug message for a Segment Analytics instance: both arguments are null-checked, then the
 * message goes to the companion-level segmentLog with the DEBUG kind.
 */
package app.core;

public final class AnalyticsLoggingKt {
   public static void logDebug(com.segment.analytics.kotlin.core.Analytics analytics, String message) {
      LogKind kind = LogKind.DEBUG;
      Intrinsics.checkNotNullParameter(analytics, "<this>");
      Intrinsics.checkNotNullParameter(message, "message");
      SegmentLogging.segmentLog(com.segment.analytics.kotlin.core.Analytics.Companion, message, kind);
   }
}
