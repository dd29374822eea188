/*
 * Immutable value holding a media player state, a float media position, a double timestamp and a
 * changedBy id, with value equality, hashing and a readable string form. Only changedBy is
 * null-checked at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RoomMediaPlayerUpdate {
    public final BoardItem.PlayerState playerState;
    public final double timestamp;
    public final float currentMediaTime;
    public final String changedBy;

    public RoomMediaPlayerUpdate(BoardItem.PlayerState playerState, float currentMediaTime, double timestamp, String changedBy) {
        Intrinsics.checkNotNullParameter(changedBy, "changedBy");
        this.playerState = playerState;
        this.currentMediaTime = currentMediaTime;
        this.timestamp = timestamp;
        this.changedBy = changedBy;
    }

    /**
     * Float.compare and Double.compare treat NaN as equal to NaN and 0.0 as different from -0.0.
     * The timestamp's hash uses doubleToLongBits, which makes the same distinction.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomMediaPlayerUpdate)) {
            return false;
        }
        var u = (RoomMediaPlayerUpdate) other;
        return playerState == u.playerState
                && Float.compare(currentMediaTime, u.currentMediaTime) == 0
                && Double.compare(this.timestamp, u.timestamp) == 0
                && Intrinsics.areEqual(this.changedBy, u.changedBy);
    }

    @Override
    public int hashCode() {
        int classShift = playerState.hashCode() * 31;
        int shift = 31;
        int vMultiKHashCode = FloatHashUtil.addFloatHash(currentMediaTime, classShift, shift);
        long t = Double.doubleToLongBits(timestamp);
        return (vMultiKHashCode + ((int) (t ^ (t >>> 32)))) * shift + changedBy.hashCode();
    }

    /**
     * The printed class name is RoomMediaPlayerUpdatableData rather than this class's name, and
     * changedBy is passed through UserId.describe.
     */
    @Override
    public String toString() {
        String userIdStr = UserId.describe(changedBy);
        return "RoomMediaPlayerUpdatableData(playerState=" + playerState
            + ", currentMediaTime=" + currentMediaTime
            + ", timestamp=" + timestamp
            + ", changedBy=" + userIdStr + ")";
    }
}
