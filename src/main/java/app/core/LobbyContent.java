package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The lobby artboard's selector while it shows (written from LobbyInviteUi, which animates it in with the state's
 * showSelector): BoidSelector on the state's selection; a pick sends OnSelectorClick, the suggested button shows while there
 * are suggestions, the friends button counts the pending friend requests.
 */
public final class LobbyContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final ViewState state;

    public LobbyContent(ViewState state) {
        this.state = state;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        ViewState state = this.state;
        BoidsSelectorKtKt.BoidSelector(state.boidSelectorState, option -> {
            state.onSend.invoke(new UiEvent2.OnSelectorClick(option));
            return Unit.INSTANCE;
        }, state.hasSuggested, state.pendingFriendRequestCount, null, composer, 0, 16);
        return Unit.INSTANCE;
    }
}
