/*
 * Value types for actions taken from a notification. The call actions carry chat, message and room
 * ids, the friend-request actions carry a user id, and the reply action carries a chat id with an
 * optional group id; Dismiss carries no data. Each class with fields compares and hashes exactly
 * the fields it compares, so equal actions are interchangeable as keys. Each toString prints an
 * "On...Click" label, with every id formatted by its own describe helper.
 */
package app.core;

public interface NotificationAction {

    /**
     * A call is identified by three ids, each of which the constructor requires to be non-null.
     */
    public static final class AcceptCallAction implements NotificationAction {
        public final String chatId;
        public final String messageId;
        public final String roomId;

        public AcceptCallAction(String chatId, String messageId, String roomId) {
            // All three checks run before any field is assigned, so a null id fails construction
            // outright.
            NullChecks.checkParameter(chatId, "chatId");
            NullChecks.checkParameter(messageId, "messageId");
            NullChecks.checkParameter(roomId, "roomId");
            this.chatId = chatId;
            this.messageId = messageId;
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test rejects null and every other action type, including an
            // IgnoreCallAction that carries the same ids.
            if (!(o instanceof NotificationAction.AcceptCallAction)) {
                return false;
            }
            NotificationAction.AcceptCallAction other = (NotificationAction.AcceptCallAction) o;
            String otherChatId = other.chatId;
            if (!NullChecks.areEqual(chatId, otherChatId)) {
                return false;
            }
            if (!NullChecks.areEqual(messageId, other.messageId)) {
                return false;
            }
            if (!NullChecks.areEqual(roomId, other.roomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The chat hash is multiplied by 31, combined with messageId through HashSteps.mix,
            // and the room hash is added, using only the fields that equals compares.
            int result = chatId.hashCode() * 31;
            int mixed = HashSteps.mix(messageId, result, 31);
            return roomId.hashCode() + mixed;
        }

        @Override
        public final String toString() {
            String chatText = ChatIds.describe(chatId);
            String messageText = MessageIds.describe(messageId);
            String roomText = RoomIds.describe(roomId);
            // The label, OnAcceptCallClick, differs from the class name.
            return BuilderEnd.close(BuilderStart.of("OnAcceptCallClick(chatId=", chatText, ", messageId=", messageText, ", roomId="), roomText, ")");
        }
    }

    /**
     * The friend request is identified by the user id alone.
     */
    public static final class AcceptFriendRequestAction implements NotificationAction {
        public final String userId;

        public AcceptFriendRequestAction(String userId) {
            NullChecks.checkParameter(userId, "userId");
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationAction.AcceptFriendRequestAction)) {
                return false;
            }
            String otherUserId = ((NotificationAction.AcceptFriendRequestAction) o).userId;
            if (!NullChecks.areEqual(userId, otherUserId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the user id's hash, which matches equals comparing only userId.
            return userId.hashCode();
        }

        @Override
        public final String toString() {
            return StringConcat3.join("OnAcceptFriendRequestClick(userId=", UserIds.describe(userId), ")");
        }
    }

    /**
     * Stateless action: any two Dismiss objects are equal, not only the shared Instance.
     */
    public static final class Dismiss implements NotificationAction {
        public static final NotificationAction.Dismiss Instance = new NotificationAction.Dismiss();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationAction.Dismiss)) {
                return false;
            }
            NotificationAction.Dismiss other = (NotificationAction.Dismiss) o;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent because every Dismiss equals every other Dismiss.
            return 510928825;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    /**
     * Same fields and hashing as AcceptCallAction, but a separate type, so the two are never
     * equal.
     */
    public static final class IgnoreCallAction implements NotificationAction {
        public final String chatId;
        public final String messageId;
        public final String roomId;

        public IgnoreCallAction(String chatId, String messageId, String roomId) {
            NullChecks.checkParameter(chatId, "chatId");
            NullChecks.checkParameter(messageId, "messageId");
            NullChecks.checkParameter(roomId, "roomId");
            this.chatId = chatId;
            this.messageId = messageId;
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationAction.IgnoreCallAction)) {
                return false;
            }
            NotificationAction.IgnoreCallAction other = (NotificationAction.IgnoreCallAction) o;
            String otherChatId = other.chatId;
            if (!NullChecks.areEqual(chatId, otherChatId)) {
                return false;
            }
            if (!NullChecks.areEqual(messageId, other.messageId)) {
                return false;
            }
            if (!NullChecks.areEqual(roomId, other.roomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same scheme as AcceptCallAction: chat hash times 31, mixed with messageId, plus the
            // room hash.
            int result = chatId.hashCode() * 31;
            int mixed = HashSteps.mix(messageId, result, 31);
            return roomId.hashCode() + mixed;
        }

        @Override
        public final String toString() {
            String chatText = ChatIds.describe(chatId);
            String messageText = MessageIds.describe(messageId);
            String roomText = RoomIds.describe(roomId);
            return BuilderEnd.close(BuilderStart.of("OnIgnoreCallClick(chatId=", chatText, ", messageId=", messageText, ", roomId="), roomText, ")");
        }
    }

    /**
     * Same shape as AcceptFriendRequestAction but a separate type, so the two never compare equal.
     */
    public static final class IgnoreFriendRequestAction implements NotificationAction {
        public final String userId;

        public IgnoreFriendRequestAction(String userId) {
            NullChecks.checkParameter(userId, "userId");
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationAction.IgnoreFriendRequestAction)) {
                return false;
            }
            String otherUserId = ((NotificationAction.IgnoreFriendRequestAction) o).userId;
            if (!NullChecks.areEqual(userId, otherUserId)) {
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
            return StringConcat3.join("OnIgnoreFriendRequestClick(userId=", UserIds.describe(userId), ")");
        }
    }

    /**
     * Only chatId is required; groupId may be null.
     */
    public static final class ReplyAction implements NotificationAction {
        public final String chatId;
        public final String groupId;

        /**
         * Only chatId is checked; groupId is stored as given, null included.
         */
        public ReplyAction(String chatId, String groupId) {
            NullChecks.checkParameter(chatId, "chatId");
            this.chatId = chatId;
            this.groupId = groupId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationAction.ReplyAction)) {
                return false;
            }
            NotificationAction.ReplyAction other = (NotificationAction.ReplyAction) o;
            String otherChatId = other.chatId;
            if (!NullChecks.areEqual(chatId, otherChatId)) {
                return false;
            }
            String ownGroupId = groupId;
            String otherGroupId = other.groupId;
            // Two null group ids count as equal, and one null against one non-null counts as
            // different; otherwise the values are compared.
            if (ownGroupId == null ? otherGroupId != null : otherGroupId == null || !NullChecks.areEqual(ownGroupId, otherGroupId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: with chat hash h, a null group gives 31h, and a group with hash g gives 31h
            // + g.
            int result = chatId.hashCode() * 31;
            String ownGroupId = groupId;
            return result + (ownGroupId == null ? 0 : ownGroupId.hashCode());
        }

        @Override
        public final String toString() {
            String chatText = ChatIds.describe(chatId);
            String ownGroupId = groupId;
            // A null groupId prints as the text "null" and is not passed to GroupIds.describe.
            return StringConcat5.join("OnReplyClick(chatId=", chatText, ", groupId=", ownGroupId == null ? "null" : GroupIds.describe(ownGroupId), ")");
        }
    }
}
