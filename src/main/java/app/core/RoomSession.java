package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A user as the screens show one: the user id and the names (the display name, or the username
 * where it is null, as UserNameComparator reads them). Minimal: only the members the lobby's title
 * bar reads.
 */
public final class RoomSession {
    public final String id;
    public final String username;
    public final String displayName;

    public RoomSession(String id, String username, String displayName) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.username = username;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomSession)) {
            return false;
        }
        RoomSession that = (RoomSession) other;
        return this.id.equals(that.id) && Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.displayName, that.displayName);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.username, this.displayName);
    }

    @Override
    public final String toString() {
        return "RoomSession(id=" + UserId.describe(this.id) + ", username=" + this.username + ", displayName=" + this.displayName + ")";
    }
}
