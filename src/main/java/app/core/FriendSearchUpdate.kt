package app.core

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.PersistentSet

class FriendSearchUpdate(
    private val event: FriendSearchEvent.OnAddFriendClick,
    private val presenter: FriendRequestsPresenter,
    private val items: MutableState<PersistentSet<UserId>>,
    private val pendingItems: MutableState<PersistentSet<UserId>>
) {
    /**
     * On success the user only leaves items. On failure the user also goes back into pendingItems.
     */
    suspend fun run() {
        // mark the user while the request runs
        items.value = items.value.add(UserId(event.userId))
        val error = presenter.friendsRepository.acceptFriendRequest(event.userId).error

        var isAdded = false
        if (error == null) {
            isAdded = true
            // Analytics records only successful accepts, with the event's source.
            presenter.analytics.trackFriendRequestAccepted(
                event.userId,
                event.source
            )
        }

        // the request has finished, remove the user from the items
        items.value = items.value.remove(UserId(event.userId))

        if (!isAdded) {
            // the request failed, put the user back into the pending items
            pendingItems.value = pendingItems.value.add(UserId(event.userId))
        }
    }

}
