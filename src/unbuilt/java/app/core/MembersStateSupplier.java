package app.core;

import app.core.g17;
import app.core.h45;
import fm.here.ui.features.room.members.RoomMembersPresenter;

public final class MembersStateSupplier extends g17 implements h45 {
    public final RoomMembersPresenter viewModel;

    public MembersStateSupplier(RoomMembersPresenter viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object d() {
        // Each call reads the presenter's current roomId and asks the repository for a new members
        // stream.
        RoomMembersPresenter presenter = this.viewModel;
        ValueStream<Outcome<MembersPage, MembersError>> members = presenter.chatRepository.observeMembers(presenter.roomId);
        return ViewPreloader.mapFlow(ValueExtractor2.INSTANCE, members);
    }
}
