/*
 * Defines the click actions a screen can report, as value types sharing one interface. Actions
 * without data are singletons exposed through INSTANCE, compare equal by type alone and return
 * fixed hash codes. Actions carrying a chat, room or group id, or a dial flag, compare and hash by
 * that value, so two events built from the same id are equal. Each toString gives the action name,
 * followed by its payload where it has one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no methods, so consumers tell events apart by the concrete class or by equals.
 */
public interface ClickEvent {

    final class OnChangeBackgroundClick implements ClickEvent {

        /**
         * Shared instance, but the class can still be constructed elsewhere; equals accepts any
         * instance of the type, so such a copy still compares equal to INSTANCE.
         */
        public static final OnChangeBackgroundClick INSTANCE = new OnChangeBackgroundClick();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnChangeBackgroundClick);}

        @Override
        public final int hashCode() {
            // Any constant works here because every instance equals every other; it must stay
            // fixed so that equal objects always hash alike.
            return -311952527;
        }

        @Override
        public final String toString() {
            return "OnChangeBackgroundClick";
        }
    }

    final class OnChatClick implements ClickEvent {

        public final String chatId;

        public OnChatClick(String chatId) {
            // Rejects a null id with an exception, which is why hashCode and toString can use
            // chatId without a null check.
            Intrinsics.checkNotNullParameter(chatId, "chatId");
            this.chatId = chatId;
        }

        @Override
        public final boolean equals(Object other) {
            // Equality rests only on the id: new OnChatClick("a") equals another new
            // OnChatClick("a"), and both hash to "a".hashCode(), so the equals/hashCode contract
            // holds.
            return this == other || (other instanceof OnChatClick) && Intrinsics.areEqual(chatId, ((OnChatClick) other).chatId);
        }

        @Override
        public final int hashCode() {
            return chatId.hashCode();
        }

        @Override
        public final String toString() {
            // The id is passed through ChatId.describe before being placed between the
            // "OnChatClick(chatId=" prefix and the closing parenthesis.
            return StringSizeUtils.concat3("OnChatClick(chatId=", ChatId.describe(chatId), ")");
        }
    }

    final class OnCreateGroupClick implements ClickEvent {

        public static final OnCreateGroupClick INSTANCE = new OnCreateGroupClick();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnCreateGroupClick);
        }

        @Override
        public final int hashCode() {
            return -49440834;
        }

        @Override
        public final String toString() {
            return "OnCreateGroupClick";
        }
    }

    final class OnNewMessageClick implements ClickEvent {

        public static final OnNewMessageClick INSTANCE = new OnNewMessageClick();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnNewMessageClick);
        }

        @Override
        public final int hashCode() {
            return -2029096696;
        }

        @Override
        public final String toString() {
            return "OnNewMessageClick";
        }
    }

    final class OnAddFriendClick implements ClickEvent {

        public static final OnAddFriendClick INSTANCE = new OnAddFriendClick();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnAddFriendClick);
        }

        @Override
        public final int hashCode() {
            return 764411842;
        }

        @Override
        public final String toString() {
            return "OnAddFriendClick";
        }
    }

    final class OnDialButtonClick implements ClickEvent {

        public final boolean open;

        public OnDialButtonClick(boolean open) {
            this.open = open;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnDialButtonClick) && open == ((OnDialButtonClick) other).open;
        }

        @Override
        public final int hashCode() {
            // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so
            // events with the same flag share a hash.
            return (open ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            // The builder starts with the name prefix, and StringBuilderHelper.finish receives the
            // flag and the closing parenthesis to complete the text.
            return StringBuilderHelper.finish(new StringBuilder("OnDialButtonClick(open="), open, ")");
        }
    }


    final class OnCallFriendClick implements ClickEvent {

        public static final OnCallFriendClick INSTANCE = new OnCallFriendClick();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnCallFriendClick);
        }

        @Override
        public final int hashCode() {
            return 461342163;
        }

        @Override
        public final String toString() {
            return "OnCallFriendClick";
        }
    }

    final class OnRoomClick implements ClickEvent {

        public final String roomId;

        public OnRoomClick(String roomId) {
            // Uses the same non-null rule as OnChatClick, so roomId is safe to hash and format.
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnRoomClick) && Intrinsics.areEqual(roomId, ((OnRoomClick) other).roomId);
        }

        @Override
        public final int hashCode() {
            return roomId.hashCode();
        }

        @Override
        public final String toString() {
            // Unlike the chat and group events, the id here goes through RoomId.format.
            return StringSizeUtils.concat3("OnRoomClick(roomId=", RoomId.format(roomId), ")");
        }
    }

    final class OnGroupClick implements ClickEvent {

        public final String groupId;

        public OnGroupClick(String groupId) {
            // The constructor requires a non-null id, so equals, hashCode and toString can all
            // rely on groupId.
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            this.groupId = groupId;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnGroupClick) && Intrinsics.areEqual(groupId, ((OnGroupClick) other).groupId);
        }

        @Override
        public final int hashCode() {
            return groupId.hashCode();
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("OnGroupClick(groupId=", GroupId.describe(groupId), ")");
        }
    }

    final class OnTitleClick implements ClickEvent {

        public static final OnTitleClick INSTANCE = new OnTitleClick();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnTitleClick);
        }

        @Override
        public final int hashCode() {
            return 34222121;
        }

        @Override
        public final String toString() {
            return "OnTitleClick";
        }
    }

    final class OnRoomsClick implements ClickEvent {

        /**
         * This singleton is a separate action from OnRoomClick, which carries a specific room id.
         */
        public static final OnRoomsClick INSTANCE = new OnRoomsClick();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnRoomsClick);
        }

        @Override
        public final int hashCode() {
            return -663348343;
        }

        @Override
        public final String toString() {
            return "OnRoomsClick";
        }
    }
}
