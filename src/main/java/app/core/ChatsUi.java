package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The UI of ChatsScreen (written: no file draws ChatListState): ChatsUiContent. */
public final class ChatsUi implements StateRenderer3<ChatListState> {
    public static final ChatsUi INSTANCE = new ChatsUi();

    @Override
    public final void render(ChatListState state, Modifier modifier, Composer composer, int changed) {
        ChatsUiContent.Content(state, modifier, composer, changed & 0x7e);
    }
}
