package app.core;

import fm.here.ui.features.profile.ProfileStateFactory;

/**
 * The profile the sheet shows: the profile user's, as UserProfileRepository observes it (null until it has loaded, and
 * after a failure). ProfileStateFactory collects the flow it supplies.
 */
public final class ProfileProducer extends LambdaBase implements ResultSupplier {
    public final ProfileStateFactory viewModel;

    public ProfileProducer(ProfileStateFactory profileStateFactory) {
        super(0);
        this.viewModel = profileStateFactory;
    }

    @Override
    public final Object compute() {
        ProfileStateFactory viewModel = this.viewModel;
        return ViewPreloader.mapFlow(UserProfileMapper.INSTANCE, viewModel.userAvatarRepository.observeUser(viewModel.profileUserId));
    }
}
