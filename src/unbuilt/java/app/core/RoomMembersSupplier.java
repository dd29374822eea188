package app.core;

import fm.here.ui.features.room.members.RoomMembersPresenter;

public final class RoomMembersSupplier extends Lambda implements Function0 {
    public final RoomMembersPresenter $viewModel;

    public RoomMembersSupplier(RoomMembersPresenter $viewModel) {
        super(0);
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        RoomMembersPresenter viewModel = this.$viewModel;
        ValueStream<LoadState<MemberMap<ElementKey, MemberEntry>, RoomError>> members = viewModel.userRepository.observeMembers(viewModel.roomId);
        return StreamOps.map(MemberStateMapper.INSTANCE, members);
    }
}
