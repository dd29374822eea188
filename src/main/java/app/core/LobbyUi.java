package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The lobby screen's UI (StateRenderer3 for LobbyScreenState): LobbyGroupsKt.groupsContent, with
 * the boids artboard (the state's ViewState) drawn by LobbyArtboardUi.
 */
public final class LobbyUi implements StateRenderer3<LobbyScreenState> {
    public static final LobbyUi INSTANCE = new LobbyUi();

    @Override
    public final void render(LobbyScreenState state, Modifier modifier, Composer composer, int changed) {
        // The state's and the modifier's changed bits go to slots 1 and 3 of groupsContent.
        LobbyGroupsKt.groupsContent(state, LobbyArtboardUi.INSTANCE, modifier, composer, (changed & 0xe) | 0x30 | (changed << 3 & 0x380), 0);
    }
}
