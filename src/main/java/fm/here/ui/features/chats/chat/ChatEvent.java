/*
 * Models the chat feature's user and paging events as one interface with value-type
 * implementations. Events that carry an id get their equality and hash from that single string
 * only, so two events built separately for the same id compare equal. The data-free events are
 * shared through a static instance field, but equality is by type, so extra instances still match.
 * Each toString formats its id through a RoomId or MessageId helper instead of printing the raw
 * string.
 */
package fm.here.ui.features.chats.chat;

import kotlin.jvm.internal.Intrinsics;
import app.core.MessageId;
import app.core.RoomId;

public interface ChatEvent {
    /**
     * roomId is stored as given; equality compares it with Intrinsics.areEqual, which accepts null
     * on either side.
     */
    public final class JoinRoomClickEvent implements ChatEvent {
        public final String roomId;

        public JoinRoomClickEvent(String roomId) {
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof JoinRoomClickEvent)) {
                return false;
            }
            String otherRoomId = ((JoinRoomClickEvent) o).roomId;
            if (!Intrinsics.areEqual(roomId, otherRoomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return roomId.hashCode();
        }

        @Override
        public final String toString() {
            // The id appears as RoomId.format renders it, not as the raw field.
            return "OnJoinRoomClick(roomId=" + RoomId.format(roomId) + ")";
        }
    }

    /**
     * The constructor rejects a null messageId. Two events are equal exactly when their id strings
     * are equal, which keeps equal events on equal hashes.
     */
    public final class MessageClickEvent implements ChatEvent {
        public final String messageId;

        public MessageClickEvent(String messageId) {
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.messageId = messageId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageClickEvent)) {
                return false;
            }
            String otherMessageId = ((MessageClickEvent) o).messageId;
            if (!Intrinsics.areEqual(messageId, otherMessageId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return messageId.hashCode();
        }

        @Override
        public final String toString() {
            return "OnMessageClick(messageId=" + MessageId.toToken(messageId) + ")";
        }
    }

    /**
     * Same shape as MessageClickEvent but a separate type, so a click and a long click on the same
     * message are never equal.
     */
    public final class MessageLongClickEvent implements ChatEvent {
        public final String messageId;

        public MessageLongClickEvent(String messageId) {
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.messageId = messageId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageLongClickEvent)) {
                return false;
            }
            String otherMessageId = ((MessageLongClickEvent) o).messageId;
            if (!Intrinsics.areEqual(messageId, otherMessageId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return messageId.hashCode();
        }

        @Override
        public final String toString() {
            return "OnMessageLongClick(messageId=" + MessageId.toToken(messageId) + ")";
        }
    }

    public final class LoadMoreEvent implements ChatEvent {
        /**
         * Shared instance; equals accepts any LoadMoreEvent, and the fixed hash constant keeps
         * hashCode consistent with that.
         */
        public static final LoadMoreEvent instance = new LoadMoreEvent();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof LoadMoreEvent;
        }

        @Override
        public final int hashCode() {
            return -1199158108;
        }

        @Override
        public final String toString() {
            return "LoadMore";
        }
    }

    public final class MarkReadEvent implements ChatEvent {
        /**
         * Same pattern as LoadMoreEvent, with its own fixed hash and name.
         */
        public static final MarkReadEvent instance = new MarkReadEvent();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof MarkReadEvent;
        }

        @Override
        public final int hashCode() {
            return 1496801612;
        }

        @Override
        public final String toString() {
            return "MarkRead";
        }
    }
}
