/*
 * Renders a FriendsState as the friend requests sheet. Its one shared instance passes the state,
 * modifier and composer straight to FriendRequestsKt.FriendRequestScreen, keeping only some bits
 * of the caller's change flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The friend requests sheet's UI (written: no file registers one): FriendRequestsKt.FriendRequestScreen. */
public final class FriendRequestsUi implements StateRenderer3<FriendsState> {
    public static final FriendRequestsUi INSTANCE = new FriendRequestsUi();

    private FriendRequestsUi() {
    }

    @Override
    public final void render(FriendsState state, Modifier modifier, Composer composer, int changed) {
        FriendRequestsKt.FriendRequestScreen(state, modifier, composer, changed & 0x7e, 0);
    }
}
