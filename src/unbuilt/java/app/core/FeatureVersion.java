/*
 * Fixed clock: now() returns the same Timestamp on every call, built once in the static
 * initializer from a constant.
 */
package app.core;

public final class FeatureVersion implements TimeProvider {
    public static final FeatureVersion INSTANCE = new FeatureVersion();
    public static final Timestamp VERSION;

    @Override
    public final Timestamp now() {
        return VERSION;
    }

    static {
        VERSION = Timestamp.Companion.fromEpochSeconds(1647358447L, 0L);
    }
}
