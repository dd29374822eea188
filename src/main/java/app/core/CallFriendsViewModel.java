package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The UI of CallFriendsScreen (written: no file holds it; CallFriendsFactory returns this one instance): the lobby's
 * call-a-friend panel, LobbyFriendsPanel.
 */
public final class CallFriendsViewModel implements StateRenderer3<RoomInviteState> {
    public static final CallFriendsViewModel INSTANCE = new CallFriendsViewModel();

    @Override
    public final void render(RoomInviteState state, Modifier modifier, Composer composer, int changed) {
        LobbyFriendsPanel.Content(state, modifier, composer, changed & 0x7e, 0);
    }
}
