package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import fm.here.ui.features.chats.chat.ChatState;

/** The chat screen's renderer (ChatScreenFactory2 gives it for ChatScreen): the first commit's ChatScreenKt.ChatScreen. */
public final class ChatScreenDependency implements StateRenderer3<ChatState> {
    public static final ChatScreenDependency INSTANCE = new ChatScreenDependency();

    @Override
    public void render(ChatState state, Modifier modifier, Composer composer, int changed) {
        ChatScreenKt.ChatScreen(state, modifier, composer, changed & 0x7e, 0);
    }
}
