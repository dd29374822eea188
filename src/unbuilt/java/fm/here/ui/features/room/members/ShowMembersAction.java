package fm.here.ui.features.room.members;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import app.core.Unit;

public final class ShowMembersAction extends LambdaBase implements ResultSupplier {
    public final RoomMembersState viewState;

    public ShowMembersAction(RoomMembersState state) {
        super(0);
        viewState = state;
    }

    @Override
    public final Object invoke() {
        // Dispatches ShowMembers through the state's dispatch each time it is invoked.
        viewState.dispatch.invoke(MembersAction.ShowMembers.INSTANCE);
        return Unit.INSTANCE;
    }
}
