/*
 * Saves the new group name through the presenter's repository, setting the loading flag before the
 * request runs.
 */
package app.core

internal class EditGroupNameSaveCoroutine(
    private val presenter: EditGroupNamePresenter,
    private val groupName: String,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
) {

    suspend fun save() {
        loadingState.value = true
        presenter.groupsRepository
            .updateGroup(presenter.groupId, UpdatableField.Update.Set(groupName))
            .onSuccess { presenter.navigator.pop() }
            .onFailure { loadingState.value = false }
    }
}
