/*
 * Keyed string value with a timestamp, a persistence flag and an expiry; dirty is the only mutable
 * field and starts false.
 */
package app.core;

public final class TimedValue {
    public final String key;
    public final String value;
    public final long timestampMillis;
    public boolean dirty;
    public final boolean persistent;
    public final long expiresAt;

    public TimedValue(long timestampMillis, String key, String value) {
        // Short form: the value is not persistent and expiresAt is 0.
        this(key, value, timestampMillis, false, 0L);
    }

    public TimedValue(String key, String value, long timestampMillis, boolean persistent, long expiresAt) {
        this.key = key;
        this.value = value;
        this.timestampMillis = timestampMillis;
        this.dirty = false;
        this.persistent = persistent;
        this.expiresAt = expiresAt;
    }
}
