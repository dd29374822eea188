/*
 * Supplies, on each compute call, a flow of the current user's profile: it observes the owner's
 * repository for that repository's own user id and maps each emission through UserProfileMapper.
 */
package app.core;

public final class DerivedFlowProvider extends LambdaBase implements ResultSupplier {
    public final UserStateProvider owner;

    public DerivedFlowProvider(UserStateProvider userStateProvider) {
        super(0);
        this.owner = userStateProvider;
    }

    @Override
    public final Object compute() {
        UserProfileRepository userProfileRepository = this.owner.userProfileRepository;
        return ViewPreloader.mapFlow(UserProfileMapper.INSTANCE, userProfileRepository.observeUser(userProfileRepository.getUserId()));
    }
}
