package app.core;

import fm.here.ui.features.chats.chat.ChatScreen;

/**
 * Where a "message this user" action goes (the profile sheet's Message button, a room member's message action): the
 * chat with that id, or a new chat with the user.
 */
public final class ChatRoutes {
    private ChatRoutes() {
    }

    public static ChatScreen forChat(String chatId) {
        return new ChatScreen.Existing(new ChatId(chatId));
    }

    public static ChatScreen forUser(String userId) {
        return new ChatScreen.New(new UserId(userId));
    }
}
