/*
 * Maps a TimestampBehavior to a PlatformSettings.TimestampMode, asks the platform for its
 * timestamp in that mode, and passes it with the given Serializer to UriUtils.resolveTimestamp.
 * Ordinals 0, 1 and 2 map to ESTIMATE, NONE and PREVIOUS in that order; any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class TimestampResolver {
    public final PlatformSettings platform;

    public TimestampResolver(PlatformSettings android) {
        RuntimeChecks.checkNotNullParameter(android, "android");
        this.platform = android;
    }

    public final <T> T resolve(Serializer<? extends T> strategy, TimestampBehavior serverTimestampBehavior) {
        RuntimeChecks.checkNotNullParameter(strategy, "strategy");
        RuntimeChecks.checkNotNullParameter(serverTimestampBehavior, "serverTimestampBehavior");
        PlatformSettings.TimestampMode mode;
        // Switching on ordinal ties the mapping to the declaration order of TimestampBehavior, so
        // reordering its constants changes the result.
        switch (serverTimestampBehavior.ordinal()) {
            case 0:
                mode = ((PlatformSettings.TimestampMode) null).ESTIMATE;
                break;
            case 1:
                mode = ((PlatformSettings.TimestampMode) null).NONE;
                break;
            case 2:
                mode = ((PlatformSettings.TimestampMode) null).PREVIOUS;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The value from UriUtils.resolveTimestamp is cast to T without a check.
        return (T) UriUtils.resolveTimestamp(strategy, this.platform.timestampFor(mode));
    }
}
