/*
 * A no-argument callback that sends HubEvent.OnFriendsSelected through the state's onEvent
 * function and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction3 extends Lambda implements Function0 {
    public final ViewModelState state;

    public ResetStateAction3(ViewModelState viewModelState) {
        super(0);
        this.state = viewModelState;
    }

    @Override
    public final Object invoke() {
        this.state.onEvent.invoke(HubEvent.OnFriendsSelected.INSTANCE);
        return Unit.INSTANCE;
    }
}
