/*
 * Sends a friend request for the clicked contact and reports its progress through three observable
 * id sets. The id is in the loading set for the duration of the call, then is added to either the
 * added set or the failed set. Each update stores a new persistent set, so observers of the
 * MutableState see a changed value.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope

/** The contacts sheet's Add (ContactsEventHandler launches it as FriendRequestSender). */
internal typealias FriendRequestSender = InvitePresenterCoroutine

internal class InvitePresenterCoroutine(
    private val intent: ContactsAction,
    private val presenter: InviteContactsPresenter,
    private val loadingInvites: MutableState<ImmutableSet<UserId>>,
    private val addedInvites: MutableState<ImmutableSet<UserId>>,
    private val failedInvites: MutableState<ImmutableSet<UserId>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException unless intent is ContactsAction.OnAddFriendClick.
        // After it, intent.userId on the later lines compiles through a smart cast.
        loadingInvites.value = loadingInvites.value.toPersistentSet().add(UserId((intent as ContactsAction.OnAddFriendClick).userId))
        val result = presenter.contactsStore.sendFriendRequest(intent.userId)
        // The id leaves the loading set before the result is checked, so this happens on both
        // success and failure.
        loadingInvites.value = loadingInvites.value.toPersistentSet().remove(UserId((intent as ContactsAction.OnAddFriendClick).userId))
        // Success means a null error, and only success is reported to analytics.
        if (result.error == null) {
            presenter.repository.trackInviteSent(intent.userId, Analytics.InviteSentSource.Contacts)
            addedInvites.value = addedInvites.value.toPersistentSet().add(UserId(intent.userId))
        } else {
            failedInvites.value = failedInvites.value.toPersistentSet().add(UserId(intent.userId))
        }
    }
}
