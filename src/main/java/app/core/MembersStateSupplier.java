/*
 * No-argument function whose every invoke observes the presenter's room through its chat
 * repository and returns that StateFlow mapped by ViewPreloader.mapFlow with
 * ValueExtractor2.INSTANCE.
 */
package app.core;

import fm.here.ui.features.room.members.RoomMembersPresenter;

public final class MembersStateSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RoomMembersPresenter viewModel;

    public MembersStateSupplier(RoomMembersPresenter viewModel) {
        // super(0) gives the Lambda base its arity of zero.
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        RoomMembersPresenter presenter = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<ResultWithError<RoomInfo, RoomJoinError>> members = presenter.chatRepository.observeRoom(presenter.roomId);
        return ViewPreloader.mapFlow(ValueExtractor2.INSTANCE, members);
    }
}
