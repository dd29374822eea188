package app.core;

import fm.here.ui.features.profile.ProfileStateFactory;

/**
 * The unread count the profile's Message button shows: TotalUnreadCounter over the chats ChatRepository holds.
 */
public final class CountProducer extends LambdaBase implements ResultSupplier {
    public final ProfileStateFactory viewModel;

    public CountProducer(ProfileStateFactory profileStateFactory) {
        super(0);
        this.viewModel = profileStateFactory;
    }

    @Override
    public final Object compute() {
        ProfileStateFactory viewModel = this.viewModel;
        return ViewPreloader.mapFlow(new TotalUnreadCounter(viewModel), viewModel.dataSource.chats);
    }
}
