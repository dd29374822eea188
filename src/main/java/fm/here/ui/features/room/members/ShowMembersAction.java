package fm.here.ui.features.room.members;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ShowMembersAction extends Lambda implements Function0 {
    public final RoomMembersState viewState;

    public ShowMembersAction(RoomMembersState state) {
        super(0);
        viewState = state;
    }

    @Override
    public final Object invoke() {
        // Sends OnShareInvite (the invite row's share button) each time it is invoked.
        viewState.send.invoke(RoomMembersEvent.OnShareInvite.INSTANCE);
        return Unit.INSTANCE;
    }
}
