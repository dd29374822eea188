package app.core;

public final class StateSupplier extends g17 implements h45 {
    public final UserStateProvider $viewModel;

    public StateSupplier(UserStateProvider userStateProvider) {
        super(0);
        this.$viewModel = userStateProvider;
    }

    /**
     * Each call maps the groups flow with IsEmptyPredicate through ViewPreloader.mapFlow.
     */
    @Override
    public final Object d() {
        return ViewPreloader.mapFlow(IsEmptyPredicate.INSTANCE, this.$viewModel.groupsRepository.getGroups());
    }
}
