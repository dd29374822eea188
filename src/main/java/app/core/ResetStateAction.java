/*
 * A no-argument click callback that resets a boolean state, plays haptic feedback and forwards a
 * create-group click to the lobby screen's event handler.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends LambdaBase implements Function0 {
    public final HapticFeedback controller;
    public final LobbyScreenState presenter;
    public final MutableState<Boolean> result;

    public ResetStateAction(
            HapticFeedback controller, LobbyScreenState presenter, MutableState<Boolean> result) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.controller = controller;
        this.presenter = presenter;
        this.result = result;
    }

    /**
     * The order is: clear the flag, give the long-press haptic, then send OnCreateGroupClick to the
     * state's event handler.
     */
    @Override
    public final Object invoke() {
        LobbyGroupsKt.setFlag(this.result, false);
        Haptics.perform(this.controller, 0);
        // The event is sent last, after the flag is already false, so the handler runs with the
        // state already reset.
        this.presenter.onEvent.invoke(ClickEvent.OnCreateGroupClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
