/*
 * Feeds the repository's incoming friend requests into a shared status map, marking unseen ids as
 * received.
 */
package app.core

class FriendRequestsPresenterJob(
    private val presenter: FriendRequestsPresenter,
    private val statuses: MutableMap<UserId, FriendRequestStatus>
) {
    suspend operator fun invoke(): Nothing {
        presenter.friendsRepository.incomingRequests.collect(FriendRequestsCollector(statuses))
    }
}
