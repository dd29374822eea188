/*
 * Models the actions a member list can raise as one interface with three final variants: a back
 * action with no data, and two actions that carry a user id. Each variant overrides equals,
 * hashCode and toString so that actions compare and print by content rather than by identity. A
 * receiver can therefore match or deduplicate actions by value.
 */
package app.core;

// Item Actions (Events)
public interface MembersAction {
    final class GoBack implements MembersAction {
        /**
         * Shared single instance; GoBack has no fields, so every GoBack equals every other and
         * this one can be reused.
         */
        public static final MembersAction.GoBack INSTANCE = new MembersAction.GoBack();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MembersAction.GoBack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals treating all GoBack instances as equal.
            return 1103420216;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    final class OnMemberClick implements MembersAction {
        public final String userId;

        public OnMemberClick(String userId) {
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MembersAction.OnMemberClick)) {
                return false;
            }
            String otherUserId = ((MembersAction.OnMemberClick) o).userId;
            // Ids are compared through ObjectChecks.areEqual, so two clicks on the same user are
            // equal actions.
            if (!ObjectChecks.areEqual(userId, otherUserId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Derived from userId alone, matching equals, which compares nothing else.
            return userId.hashCode();
        }

        @Override
        public final String toString() {
            return TextJoin.join("OnMemberClick(userId=", UserIdFormat.toText(userId), ")");
        }
    }

    final class OnRemoveMember implements MembersAction {
        public final String userId;

        public OnRemoveMember(String userId) {
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MembersAction.OnRemoveMember)) {
                return false;
            }
            String otherUserId = ((MembersAction.OnRemoveMember) o).userId;
            if (!ObjectChecks.areEqual(userId, otherUserId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return userId.hashCode();
        }

        @Override
        public final String toString() {
            return TextJoin.join("OnRemoveMember(userId=", UserIdFormat.toText(userId), ")");
        }
    }
}
