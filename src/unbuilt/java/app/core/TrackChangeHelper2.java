/*
 * Static helper that sets the height on a TrackChangeEvent builder.
 */
package app.core;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeHelper2 {
    public static void setTrackHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }
}
