/*
 * A no-argument callback that sends RoomEvent.GoBack to the captured state's onEvent handler only
 * when that state is a RoomListItem. For any other state it does nothing, and in both cases it
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatchLambda2 extends Lambda implements ResultSupplier {
    public final GroupSettingsState state;

    public ActionDispatchLambda2(GroupSettingsState groupSettingsState) {
        super(0);
        this.state = groupSettingsState;
    }

    @Override
    public final Object compute() {
        GroupSettingsState groupSettingsState = this.state;
        if (groupSettingsState instanceof GroupSettingsState.RoomListItem) {
            ((GroupSettingsState.RoomListItem) groupSettingsState).onEvent.invoke(RoomEvent.GoBack.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
