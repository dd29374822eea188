/*
 * Supplies a flow of the current user. compute reads the presenter's sheetState repository,
 * observes the user for that repository's own userId, and maps the result through
 * ResultExtractor.INSTANCE. Each call runs observeUser again.
 */
package app.core;

public final class StateFlowProvider extends Lambda implements Function0<ValueHolder2<? extends User>> {
    public final ChatMessageOptionsPresenter presenter;

    public StateFlowProvider(ChatMessageOptionsPresenter chatMessageOptionsPresenter) {
        super(0);
        this.presenter = chatMessageOptionsPresenter;
    }

    @Override
    public final ValueHolder2<? extends User> compute() {
        final UserProfileRepository userProfileRepository = this.presenter.sheetState;
        return ViewPreloader.mapFlow(ResultExtractor.INSTANCE, userProfileRepository.observeUser(userProfileRepository.userId));
    }
}
