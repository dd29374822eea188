package app.core

class GroupFriendsAddSession(
    private val presenter: GroupNavigationState,
    private val loading: MutableState<Boolean>,
    private val currentItems: StateHolder<CallList<UserId>>,
    private val friendsFlow: MutableState<CallList<UserId>>
) {
    suspend fun refreshGroup() {
        loading.value = true
        // Taken before the fetch so that the log records the member count from before the friends
        // were added.
        val oldMembersSize = currentItems.value.size
        val module = presenter.groupModule
        val userIdsList = friendsFlow.value

        val group = presenter.groupId

        // loading is reset only on failure; on success the screen navigates away.
        module.fetchGroup(group, userIdsList).onSuccess {
            presenter.eventLogger.logFriendsAdded(friendsFlow.value.size, oldMembersSize, presenter.groupId)
            presenter.navigator.goBack(null)
        }.onFailure {
            loading.value = false
        }
    }
}
