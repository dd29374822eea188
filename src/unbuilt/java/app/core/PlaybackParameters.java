/*
 * Immutable playback speed and pitch pair that can be written to an Android Bundle under two short
 * string keys. Both values must be positive. Speed is also kept as a rounded count of thousandths.
 * Equality uses the exact float values, and DEFAULT is speed 1 and pitch 1.
 */
package app.core;

import android.os.Bundle;

import java.util.Locale;

public final class PlaybackParameters implements Bundleable {
    public static final String FIELD_PITCH;
    public static final String FIELD_SPEED;
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    /**
     * For example, speed 1.5 gives 1500 and speed 0.0004 rounds to 0.
     */
    public final int speedMillis;

    static {
        int i = MediaVersion.version;
        // Bundle keys are the field indices written in base 36.
        FIELD_SPEED = Integer.toString(0, 36);
        FIELD_PITCH = Integer.toString(1, 36);
    }

    public PlaybackParameters(float speed, float pitch) {
        // Zero, negative and NaN values all fail these checks, because NaN > 0 is false.
        Preconditions.checkArgument(speed > 0.0f);
        Preconditions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    @Override // app.core.Bundleable
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat(FIELD_SPEED, this.speed);
        bundle.putFloat(FIELD_PITCH, this.pitch);
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) obj;
        if (this.speed == other.speed && this.pitch == other.pitch) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the raw float bits, which is consistent with equals comparing exact float values;
        // 527 is 17 times 31, used as the seed.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = MediaVersion.version;
        // Locale.US fixes the decimal separator, so speed 1.5 prints as 1.50 whatever the default
        // locale is.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
