package app.core

class FriendRequestsPresenterJob(
    private val presenter: FriendRequestsPresenter,
    private val statuses: MutableMap<ElementKey, RequestStatus>
) {
    /**
     * Never returns normally and ends only by cancellation or a collection exception.
     */
    suspend operator fun invoke(): Nothing {
        presenter.repository.incomingRequests.flow.collect(FriendRequestsCollector(statuses))
    }
}
