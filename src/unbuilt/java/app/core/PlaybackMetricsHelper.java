/*
 * Sets the media duration in milliseconds on a PlaybackMetrics builder through one static call.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static void setDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }
}
