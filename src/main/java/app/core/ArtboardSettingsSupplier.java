package app.core;

import kotlinx.coroutines.flow.StateFlow;

public final class ArtboardSettingsSupplier extends g17 implements h45 {
    public final UserStateProvider owner;

    public ArtboardSettingsSupplier(UserStateProvider state) {
        super(0);
        this.owner = state;
    }

    /**
     * owner.friendsRepository.friends is read on each call, so a replaced flow reaches later calls.
     */
    @Override
    public final Object d() {
        final StateFlow flow = this.owner.friendsRepository.getFriends();
        return ViewPreloader.mapFlow(HasFriendsPredicate.INSTANCE, flow);
    }
}
