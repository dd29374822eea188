package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** One friend's row of the call panel (written from LobbyFriendsPanel, its one caller). */
public final class FriendRowContent extends Lambda implements Function3 {
    public final RoomInviteState state;

    public FriendRowContent(RoomInviteState state) {
        super(3);
        this.state = state;
    }

    @Override
    public final Object invoke(Object user, Object composer, Object changed) {
        CallFriendsPanelKt.FriendRow(this.state, (DisplayUser) user, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
