package fm.here.ui.features.profile;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import app.core.UserProfileMapper;
import app.core.UserProfileRepository;
import app.core.ViewPreloader;

/**
 * The edit sheet's profile (written from ProfileScreenState, its caller; app.core.ProfileLoader is the profile sheet's
 * direct-chat loader): the signed-in user's own profile as UserProfileRepository observes it, null until it has loaded.
 */
public final class ProfileLoader extends LambdaBase implements ResultSupplier {
    public final ProfileScreenState presenter;

    public ProfileLoader(ProfileScreenState presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object compute() {
        UserProfileRepository profiles = presenter.stateStore;
        return ViewPreloader.mapFlow(UserProfileMapper.INSTANCE, profiles.observeUser(profiles.getUserId()));
    }
}
