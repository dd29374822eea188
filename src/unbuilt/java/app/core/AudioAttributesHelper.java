/*
 * Passes the capture policy straight to AudioAttributes.Builder.setAllowedCapturePolicy on the
 * given builder.
 */
package app.core;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
