package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The lobby dial button's own tap: opens or closes the dial, gives the long-press haptic and sends OnDialButtonClick(open). */
public final class ToggleExpandedAction extends LambdaBase implements Function0 {
    public final HapticFeedback haptic;
    public final LobbyScreenState state;
    public final MutableState<Boolean> expanded;

    public ToggleExpandedAction(HapticFeedback haptic, LobbyScreenState state, MutableState<Boolean> expanded) {
        super(0);
        this.haptic = haptic;
        this.state = state;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        boolean open = !this.expanded.getValue().booleanValue();
        LobbyGroupsKt.setFlag(this.expanded, open);
        Haptics.perform(this.haptic, 0);
        this.state.onEvent.invoke(new ClickEvent.OnDialButtonClick(open));
        return Unit.INSTANCE;
    }
}
