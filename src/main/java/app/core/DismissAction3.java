/*
 * Zero-argument callback that first sets the captured flag state to false through
 * LobbyGroupsKt.setFlag, then sends OnChangeBackgroundClick to the lobby view model's onEvent
 * handler.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DismissAction3 extends g17 implements h45 {
    public final MutableState<Boolean> $flag;
    public final LobbyScreenState $viewModel;

    public DismissAction3(LobbyScreenState viewModel, MutableState<Boolean> flag) {
        super(0);
        this.$viewModel = viewModel;
        this.$flag = flag;
    }

    @Override
    public final Object d() {
        LobbyGroupsKt.setFlag(this.$flag, false);
        this.$viewModel.onEvent.invoke(ClickEvent.OnChangeBackgroundClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
