/*
 * Models the places the chat screen can open, as value objects. An existing chat is reached either
 * as a group chat, which carries a chat id and a group id, or as a direct message, which carries a
 * chat id only. A not-yet-created direct message is keyed by its otherMemberIds text. Each class
 * null-checks its strings, compares field by field and prints ids through the describe helpers of
 * ChatId, GroupId and UserId.
 */
package fm.here.ui.features.chats.chat;

import app.core.ChatId;
import app.core.GroupId;
import app.core.UserId;

import kotlin.jvm.internal.Intrinsics;

public interface ChatRoute {

    /**
     * Routes to a chat that already has an id; chatId() lets code read that id from either variant
     * without checking which one it holds.
     */
    public interface ExistingChat extends ChatRoute {
        String chatId();

        public static final class GroupChat implements ExistingChat {
            public final String chatId;
            public final String groupId;

            public GroupChat(String chatId, String groupId) {
                Intrinsics.checkNotNullParameter(chatId, "chatId");
                // Both ids are checked before either field is set, so a half-filled GroupChat is
                // never built.
                Intrinsics.checkNotNullParameter(groupId, "groupId");
                this.chatId = chatId;
                this.groupId = groupId;
            }

            @Override // fm.here.ui.features.chats.chat.ChatRoute.ExistingChat
            public final String chatId() {
                return this.chatId;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GroupChat)) {
                    return false;
                }
                GroupChat groupChat = (GroupChat) obj;
                // Equal only when both the chat id and the group id match; a DmChat with the same
                // chat id is never equal, since the class test fails first.
                return Intrinsics.areEqual(this.chatId, groupChat.chatId) && Intrinsics.areEqual(this.groupId, groupChat.groupId);
            }

            public final int hashCode() {
                // Standard two-field combination: with a chatId hash of 1 and a groupId hash of 2,
                // the result is 1*31 + 2 = 33. Overflow simply wraps in int arithmetic.
                return this.groupId.hashCode() + (this.chatId.hashCode() * 31);
            }

            public final String toString() {
                // Ids are printed through the describe helpers of ChatId and GroupId rather than
                // raw.
                return "GroupChat(chatId=" + ChatId.describe(this.chatId) + ", groupId=" + GroupId.describe(this.groupId) + ")";
            }
        }

        /**
         * Direct-message route keyed by the chat id alone.
         */
        public static final class DmChat implements ExistingChat {
            public final String chatId;

            public DmChat(String chatId) {
                Intrinsics.checkNotNullParameter(chatId, "chatId");
                this.chatId = chatId;
            }

            @Override // fm.here.ui.features.chats.chat.ChatRoute.ExistingChat
            public final String chatId() {
                return this.chatId;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DmChat)) {
                    return false;
                }
                return Intrinsics.areEqual(this.chatId, ((DmChat) obj).chatId);
            }

            public final int hashCode() {
                return this.chatId.hashCode();
            }

            public final String toString() {
                return "DmChat(chatId=" + ChatId.describe(this.chatId) + ")";
            }
        }
    }

    public static final class NewDm implements ChatRoute {

        /**
         * Held as one String and compared as a whole, so two NewDm routes match only when this
         * text is identical.
         */
        public final String otherMemberIds;

        public NewDm(String str) {
            Intrinsics.checkNotNullParameter(str, "otherMemberIds");
            this.otherMemberIds = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewDm)) {
                return false;
            }
            return Intrinsics.areEqual(this.otherMemberIds, ((NewDm) obj).otherMemberIds);
        }

        public final int hashCode() {
            return this.otherMemberIds.hashCode();
        }

        public final String toString() {
            // Printed through UserId.describe, like the other routes' ids.
            return "NewDm(otherMemberIds=" + UserId.describe(this.otherMemberIds) + ")";
        }
    }
}
