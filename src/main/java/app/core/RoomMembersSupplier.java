/*
 * Zero-argument supplier that, each time it is invoked, asks the captured presenter's user
 * repository to observe the presenter's room. It then returns that flow mapped through
 * MemberStateMapper.
 */
package app.core;

import fm.here.ui.features.room.members.RoomMembersPresenter;

public final class RoomMembersSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RoomMembersPresenter $viewModel;

    public RoomMembersSupplier(RoomMembersPresenter $viewModel) {
        super(0);
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        RoomMembersPresenter viewModel = this.$viewModel;
        // The repository is asked again on every call, so no flow is cached between invocations.
        kotlinx.coroutines.flow.StateFlow<ResultWithError<kotlinx.collections.immutable.ImmutableMap<UserId, RoomPresence>, RoomError>> members = viewModel.userRepository.observeRoom(viewModel.roomId);
        return ViewPreloader.mapFlow((kotlin.jvm.functions.Function1) MemberStateMapper.INSTANCE, members);
    }
}
