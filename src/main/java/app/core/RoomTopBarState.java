/*
 * Immutable value holding what a room's top bar shows: the connection quality, the users present
 * and an unread count. Equality, hashing and the text form are all built from these three fields.
 */
package app.core;

import kotlinx.collections.immutable.ImmutableList;

public final class RoomTopBarState {
    public final ConnectionQuality networkState;
    public final ImmutableList<DisplayUser> presentUsers;
    public final int unreadCount;

    public RoomTopBarState(ConnectionQuality networkState, ImmutableList<DisplayUser> presentUsers, int unreadCount) {
        qi6.d(presentUsers, "presentUsers");
        this.networkState = networkState;
        this.presentUsers = presentUsers;
        this.unreadCount = unreadCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomTopBarState)) {
            return false;
        }
        RoomTopBarState other = (RoomTopBarState) obj;
        // networkState is compared with != rather than equals, so only the same ConnectionQuality
        // instance counts as a match.
        if (this.networkState != other.networkState) {
            return false;
        } else if (!qi6.a(this.presentUsers, other.presentUsers)) {
            return false;
        } else {
            return this.unreadCount == other.unreadCount;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (presentUsers hash + networkState hash * 31) * 31 + unreadCount; for example,
        // hashes 5 and 2 with a count of 3 give (5 + 62) * 31 + 3 = 2080.
        return (this.presentUsers.hashCode() + this.networkState.hashCode() * 31) * 31 + this.unreadCount;
    }

    @Override
    public final String toString() {
        // The text form labels unreadCount as chatUnreadCount.
        StringBuilder builder = new StringBuilder("RoomTopBarState(networkState=").append(this.networkState).append(", presentUsers=").append(this.presentUsers).append(", chatUnreadCount=");
        builder.append(this.unreadCount);
        builder.append(")");
        return builder.toString();
    }
}
