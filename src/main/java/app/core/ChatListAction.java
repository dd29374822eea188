/*
 * Defines the two actions a chat list can emit: open an existing chat by its id, or start a new
 * chat with a user id. Each action is a small value class. Its equality and hash come only from
 * its single id field, so two actions with the same id are interchangeable, for example as map
 * keys or in event comparison.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface ChatListAction {
    public final class GoToChat implements ChatListAction {
        public final String chatId;

        public GoToChat(String chatId) {
            this.chatId = chatId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChatListAction.GoToChat)) {
                return false;
            }
            if (Intrinsics.areEqual(this.chatId, ((ChatListAction.GoToChat) other).chatId)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // chatId must be non-null, because hashCode dereferences it and this constructor does
            // not check it.
            return this.chatId.hashCode();
        }

        @Override
        public final String toString() {
            // The id goes through ChatId.describe rather than being appended raw, so the printed
            // form is whatever that helper produces.
            return StringSizeUtils.concat3("GoToChat(chatId=", ChatId.describe(this.chatId), ")");
        }
    }

    public final class OnNewChatClick implements ChatListAction {
        public final String userId;

        public OnNewChatClick(String userId) {
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChatListAction.OnNewChatClick)) {
                return false;
            }
            if (Intrinsics.areEqual(this.userId, ((ChatListAction.OnNewChatClick) other).userId)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // As with GoToChat, only userId feeds equals and hashCode, and a null userId would
            // fail here.
            return this.userId.hashCode();
        }

        @Override
        public final String toString() {
            // The user id is formatted through UserId.describe before it is placed between the
            // fixed prefix and suffix.
            return StringSizeUtils.concat3("OnNewChatClick(userId=", UserId.describe(this.userId), ")");
        }
    }
}
