package fm.here.ui.features.room.members;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class OpenSheetAction extends Lambda implements Function0 {
    public final RoomMembersState viewState;

    public OpenSheetAction(RoomMembersState state) {
        super(0);
        viewState = state;
    }

    @Override
    public final Object invoke() {
        // Sends OnCallFriendsClick (the invite row's call button) each time it is invoked.
        viewState.send.invoke(RoomMembersEvent.OnCallFriendsClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
