package app.core;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the lobby screen shows, as UserStateProvider composes it (fields in its constructor order).
 * talkingStartersState holds the conversation items the lobby lists; roomsButtonVisible shows the
 * top bar's rooms button; currentUser (null until the own profile has loaded) is the title bar's
 * user, whose click opens the own profile; onEvent takes the screen's ClickEvents; lobbyBackgroundUrl (null while
 * none is saved) is the own profile's lobby background, which the lobby draws behind its content.
 * currentUser is the DisplayUser UserStateProvider makes from the own profile (DisplayUsers.fromProfile(it, null, 3));
 * the lobby UI's files call the same class RoomSession.
 */
public final class LobbyScreenState implements SearchState {
    public final LobbyConfig config;
    public final ViewState artboardState;
    public final ConversationState talkingStartersState;
    public final Boolean talkingStartersVisible;
    public final boolean roomsButtonVisible;
    public final int onlineCount;
    public final DisplayUser currentUser;
    public final Function1<ClickEvent, kotlin.Unit> onEvent;
    public final String lobbyBackgroundUrl;

    public LobbyScreenState(LobbyConfig config, ViewState artboardState, ConversationState talkingStartersState, Boolean talkingStartersVisible,
            boolean roomsButtonVisible, int onlineCount, DisplayUser currentUser, Function1<ClickEvent, kotlin.Unit> onEvent,
            String lobbyBackgroundUrl) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(artboardState, "artboardState");
        Intrinsics.checkNotNullParameter(talkingStartersState, "talkingStartersState");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        this.config = config;
        this.artboardState = artboardState;
        this.talkingStartersState = talkingStartersState;
        this.talkingStartersVisible = talkingStartersVisible;
        this.roomsButtonVisible = roomsButtonVisible;
        this.onlineCount = onlineCount;
        this.currentUser = currentUser;
        this.onEvent = onEvent;
        this.lobbyBackgroundUrl = lobbyBackgroundUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LobbyScreenState)) {
            return false;
        }
        LobbyScreenState that = (LobbyScreenState) other;
        return Intrinsics.areEqual(this.config, that.config) && Intrinsics.areEqual(this.artboardState, that.artboardState)
                && Intrinsics.areEqual(this.talkingStartersState, that.talkingStartersState)
                && Intrinsics.areEqual(this.talkingStartersVisible, that.talkingStartersVisible) && this.roomsButtonVisible == that.roomsButtonVisible
                && this.onlineCount == that.onlineCount && Intrinsics.areEqual(this.currentUser, that.currentUser) && Intrinsics.areEqual(this.onEvent, that.onEvent)
                && Intrinsics.areEqual(this.lobbyBackgroundUrl, that.lobbyBackgroundUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.config, this.artboardState, this.talkingStartersState, this.talkingStartersVisible, this.roomsButtonVisible, this.onlineCount,
                this.currentUser, this.onEvent, this.lobbyBackgroundUrl);
    }

    @Override
    public final String toString() {
        return "LobbyScreenState(config=" + this.config + ", artboardState=" + this.artboardState + ", talkingStartersState=" + this.talkingStartersState
                + ", talkingStartersVisible=" + this.talkingStartersVisible + ", roomsButtonVisible=" + this.roomsButtonVisible + ", onlineCount=" + this.onlineCount
                + ", currentUser=" + this.currentUser + ", onEvent=" + this.onEvent
                + ", lobbyBackgroundUrl=" + this.lobbyBackgroundUrl + ")";
    }
}
