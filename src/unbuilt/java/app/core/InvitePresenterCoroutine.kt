package app.core

private class InvitePresenterCoroutine(
    private val intent: ContactsAction,
    private val presenter: InviteContactsPresenter,
    private val loadingInvites: MutableValue<IdSet<UserId>>,
    private val addedInvites: MutableValue<IdSet<UserId>>,
    private val failedInvites: MutableValue<IdSet<UserId>>,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the action is OnAddFriendClick; the user shows as
        // loading during the request.
        loadingInvites.setValue(loadingInvites.getValue().add(UserId((intent as ContactsAction.OnAddFriendClick).userId)))
        val result = presenter.contactsStore.acceptFriendRequest(intent.userId)
        // Loading clears once the request returns, whether it succeeded or failed.
        loadingInvites.setValue(loadingInvites.getValue().remove(UserId((intent as ContactsAction.OnAddFriendClick).userId)))
        // A null error means success: record the event and mark added.
        if (result.error == null) {
            presenter.repository.recordFriendAdded(intent.userId, EventTracker.Origin.CONTACTS)
            addedInvites.setValue(addedInvites.getValue().add(UserId(intent.userId)))
        } else {
            failedInvites.setValue(failedInvites.getValue().add(UserId(intent.userId)))
        }
    }
}
