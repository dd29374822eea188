/*
 * Static helper that sets the codec name on an Android TrackChangeEvent builder.
 */
package app.core;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper {
    public static void setCodec(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }
}
