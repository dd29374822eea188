/*
 * Clears the captured visible flag through LobbyGroupsKt.setFlag, then sends
 * ClickEvent.OnTitleClick to the lobby screen state's onEvent handler, in that order, and returns
 * Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ClearLambda extends LambdaBase implements ResultSupplier {
    public final LobbyScreenState viewModel;
    public final MutableState<Boolean> visible;

    public ClearLambda(LobbyScreenState viewModel, MutableState<Boolean> visible) {
        super(0);
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final Object compute() {
        LobbyGroupsKt.setFlag(this.visible, false);
        this.viewModel.onEvent.invoke(ClickEvent.OnTitleClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
