package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;

public final class StopScreenShareAction extends LambdaBase implements ResultSupplier {
    public final MutableState<Boolean> enabled;
    public final HapticFeedback session;
    public final LobbyScreenState state;

    public StopScreenShareAction(HapticFeedback session, LobbyScreenState state, MutableState<Boolean> mutableValue) {
        super(0);
        this.session = session;
        this.state = state;
        this.enabled = mutableValue;
    }

    @Override
    public final Object compute() {
        // Runs in this order: clear the enabled flag, give the long-press haptic, then emit
        // OnNewMessageClick to the state's handler.
        LobbyGroupsKt.setFlag(enabled, false);
        Haptics.perform(session, 0);
        state.onEvent.invoke(ClickEvent.OnNewMessageClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
