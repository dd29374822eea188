package fm.here.ui.features.chats.chat

import app.core.ChatId

/** The chat [chatId]'s screen. */
fun chatScreen(chatId: String): ChatScreen = ChatScreen.Existing(ChatId(chatId))
