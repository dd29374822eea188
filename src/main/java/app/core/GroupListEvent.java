/*
 * Defines the click events a group list screen can emit. One event carries no data; the other four
 * each carry a single id string. Every id-carrying event bases equals and hashCode on that one
 * field alone, so two events built from the same id can be swapped for each other in comparisons
 * or as keys. toString passes the id through a GroupId or UserId describe helper instead of
 * printing it raw.
 */
package app.core;

public interface GroupListEvent {

    final class OnCreateGroupClick implements GroupListEvent {

        /**
         * Set in the static block. equals accepts any OnCreateGroupClick and hashCode is a
         * constant, so instances made through the public constructor still compare equal to this
         * one.
         */
        public static final OnCreateGroupClick INSTANCE;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnCreateGroupClick)) {
                return false;
            }
            OnCreateGroupClick event = (OnCreateGroupClick) other;
            return true;
        }

        public OnCreateGroupClick() {
            super();
        }

        @Override
        public final String toString() {
            return "OnCreateGroupClick";
        }

        @Override
        public final int hashCode() {
            // A fixed value, consistent with equals treating every instance as the same event.
            return 388978155;
        }

        static {
            INSTANCE = new GroupListEvent.OnCreateGroupClick();
        }
    }

    final class OnGroupClick implements GroupListEvent {

        public final String groupId;

        public OnGroupClick(String groupId) {
            super();
            this.groupId = groupId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupListEvent.OnGroupClick)) {
                return false;
            }
            if (!Checks.areEqual(this.groupId, ((GroupListEvent.OnGroupClick) other).groupId)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes only groupId, matching equals, so events with equal ids always produce equal
         * hashes.
         */
        @Override
        public final int hashCode() {
            return this.groupId.hashCode();
        }

        @Override
        public final String toString() {
            // Renders the id through GroupId.describe, giving OnGroupClick(groupId=<described
            // id>).
            return Strings.concat("OnGroupClick(groupId=", GroupId.describe(this.groupId), ")");
        }
    }

    final class OnFriendClick implements GroupListEvent {

        public final String friendUserId;

        public OnFriendClick(String friendUserId) {
            super();
            // OnFriendClick is the only event here that passes its argument to
            // Checks.checkParameter at construction; the other id-carrying events store theirs
            // directly.
            Checks.checkParameter(friendUserId, "friendUserId");
            this.friendUserId = friendUserId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupListEvent.OnFriendClick)) {
                return false;
            }
            if (!Checks.areEqual(this.friendUserId, ((GroupListEvent.OnFriendClick) other).friendUserId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.friendUserId.hashCode();
        }

        @Override
        public final String toString() {
            // Uses UserId.describe, the same helper OnProfileClick uses for its id.
            return Strings.concat("OnFriendClick(friendUserId=", UserId.describe(this.friendUserId), ")");
        }
    }

    final class OnInviteGroupClick implements GroupListEvent {

        public final String groupId;

        public OnInviteGroupClick(String groupId) {
            super();
            this.groupId = groupId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test keeps the group events apart: OnGroupClick("g") and
            // OnInviteGroupClick("g") have equal hashes but are not equal.
            if (!(other instanceof GroupListEvent.OnInviteGroupClick)) {
                return false;
            }
            if (!Checks.areEqual(this.groupId, ((GroupListEvent.OnInviteGroupClick) other).groupId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.groupId.hashCode();
        }

        @Override
        public final String toString() {
            return Strings.concat("OnInviteGroupClick(groupId=", GroupId.describe(this.groupId), ")");
        }
    }

    final class OnProfileClick implements GroupListEvent {

        public final String userId;

        public OnProfileClick(String userId) {
            super();
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupListEvent.OnProfileClick)) {
                return false;
            }
            if (!Checks.areEqual(this.userId, ((GroupListEvent.OnProfileClick) other).userId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.userId.hashCode();
        }

        @Override
        public final String toString() {
            return Strings.concat("OnProfileClick(userId=", UserId.describe(this.userId), ")");
        }
    }
}
