package app.core;

/**
 * A small set of events, each a value type. Events with a payload hold one non-null string and
 * base equals, hashCode and toString on it. Payload-free events are exposed as INSTANCE and
 * compare by type alone, so equals and instanceof give the same answer for them.
 */
public interface HubEvent {

    /**
     * Carries the friend search text; the constructor checks query for null through Checks, so
     * hashCode calls query.hashCode with no null guard.
     */
    final class OnFriendSearchChange implements HubEvent {
        public final String query;

        public OnFriendSearchChange(String query) {
            Checks.checkNotNullParameter(query, "query");
            this.query = query;
        }

        public final int hashCode() { return this.query.hashCode(); }

        public final String toString() { return StringFormat2.appendClosing(new StringBuilder("OnFriendSearchChange(query="), this.query, ")"); }

        /**
         * Checks identity, then type, then query, so two events with text "ab" are equal and hash
         * alike.
         */
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof HubEvent.OnFriendSearchChange)) {
                    return false;
                } else if (!Checks.areEqual(this.query, ((HubEvent.OnFriendSearchChange) other).query)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * INSTANCE is the shared value, but equals accepts any instance of this class, so a separately
     * constructed one still matches.
     */
    final class OnFriendsSelected implements HubEvent {
        public static final HubEvent.OnFriendsSelected INSTANCE = new HubEvent.OnFriendsSelected();

        public final int hashCode() {
            // A constant hash stays consistent with the type-only equals.
            return 1238235814;
        }

        public final String toString() {
            return "OnFriendsSelected";
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof HubEvent.OnFriendsSelected)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Same pattern as OnFriendsSelected, with its own constant hash and printed name.
     */
    final class OnSizzleCreateHubClick implements HubEvent {
        public static final HubEvent.OnSizzleCreateHubClick INSTANCE = new HubEvent.OnSizzleCreateHubClick();

        public final int hashCode() {
            return 1596458760;
        }

        public final String toString() {
            return "OnSizzleCreateHubClick";
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof HubEvent.OnSizzleCreateHubClick)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Identifies the chosen vibe by vibeId; only toString passes it through RoomId.format, while
     * equals and hashCode use the raw string.
     */
    final class OnVibeSelected implements HubEvent {
        public final String vibeId;

        public OnVibeSelected(String vibeId) {
            Checks.checkNotNullParameter(vibeId, "vibeId");
            this.vibeId = vibeId;
        }

        public final int hashCode() { return this.vibeId.hashCode(); }

        public final String toString() { return StringSizeUtils.concat3("OnVibeSelected(vibeId=", RoomId.format(this.vibeId), ")"); }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof HubEvent.OnVibeSelected)) {
                    return false;
                } else if (!Checks.areEqual(this.vibeId, ((HubEvent.OnVibeSelected) other).vibeId)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Carries no data and is compared by type only.
     */
    final class ReloadVibesClick implements HubEvent {
        public static final HubEvent.ReloadVibesClick INSTANCE = new HubEvent.ReloadVibesClick();

        public final int hashCode() { return -359815377; }

        public final String toString() { return "ReloadVibesClick"; }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof HubEvent.ReloadVibesClick)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Names the user whose selection is toggled; toString renders the id through UserId.describe,
     * while equals and hashCode use the raw string.
     */
    final class ToggleFriendSelected implements HubEvent {
        public final String userId;

        public ToggleFriendSelected(String userId) {
            Checks.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public final int hashCode() { return this.userId.hashCode(); }

        public final String toString() { return StringSizeUtils.concat3("ToggleFriendSelected(userId=", UserId.describe(this.userId), ")"); }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof HubEvent.ToggleFriendSelected)) {
                    return false;
                } else if (!Checks.areEqual(this.userId, ((HubEvent.ToggleFriendSelected) other).userId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
