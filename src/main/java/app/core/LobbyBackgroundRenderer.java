package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The lobby background sheet's UI (written, as EditLobbyBackgroundRendererFactory returns it): LobbyScreen.Content. */
public final class LobbyBackgroundRenderer implements StateRenderer3<LobbyState> {
    public static final LobbyBackgroundRenderer INSTANCE = new LobbyBackgroundRenderer();

    @Override
    public final void render(LobbyState state, Modifier modifier, Composer composer, int changed) {
        LobbyScreen.Content(state, modifier, composer, changed & 0x7e, 0);
    }
}
