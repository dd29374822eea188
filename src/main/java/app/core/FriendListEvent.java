/*
 * Defines three friend-list events, each a value object holding one non-null string: a user id for
 * a call click or a failed-call reset, and the search text for a query update. Equality, hashing
 * and toString all come from that single field, so two events built from the same string are
 * interchangeable when compared or used as keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface FriendListEvent {

    final class OnCallFriendClick implements FriendListEvent {
        public final String userId;

        public OnCallFriendClick(String userId) {
            // Throws at construction when userId is null, which lets hashCode call
            // userId.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnCallFriendClick) && Intrinsics.areEqual(this.userId, ((OnCallFriendClick) other).userId);
        }

        public int hashCode() {
            return this.userId.hashCode();
        }

        public String toString() {
            // The id goes through UserId.describe rather than being appended raw, unlike the query
            // in OnQueryUpdated.
            return Strings.concat("OnCallFriendClick(userId=", UserId.describe(this.userId), ")");
        }
    }

    final class OnQueryUpdated implements FriendListEvent {
        public final String query;

        public OnQueryUpdated(String query) {
            // Only null is rejected here; an empty query string is accepted and kept as is.
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnQueryUpdated) && Intrinsics.areEqual(this.query, ((OnQueryUpdated) other).query);
        }

        public int hashCode() {
            return this.query.hashCode();
        }

        public String toString() {
            return StringFormat2.appendAndClose(new StringBuilder("OnQueryUpdated(query="), this.query, ")");
        }
    }

    final class OnResetCallFailed implements FriendListEvent {
        public final String userId;

        public OnResetCallFailed(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnResetCallFailed) && Intrinsics.areEqual(this.userId, ((OnResetCallFailed) other).userId);
        }

        public int hashCode() {
            return this.userId.hashCode();
        }

        public String toString() {
            return Strings.concat("OnResetCallFailed(userId=", UserId.describe(this.userId), ")");
        }
    }
}
