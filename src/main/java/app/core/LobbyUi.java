package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The lobby screen's UI (StateRenderer3 for LobbyScreenState): LobbyGroupsKt.groupsContent, with
 * the boids artboard (the state's ViewState) drawn by LobbyArtboardUi, over the saved background (LobbyBackdrop).
 */
public final class LobbyUi implements StateRenderer3<LobbyScreenState> {
    public static final LobbyUi INSTANCE = new LobbyUi();

    @Override
    public final void render(LobbyScreenState state, Modifier modifier, Composer composer, int changed) {
        LobbyBackdrop.Content(state, modifier, composer, changed & 0x7e);
    }
}
