package app.core

internal class EditGroupNameSaveCoroutine(
    private val presenter: EditGroupNamePresenter,
    private val groupName: String,
    private val loadingState: MutableValue<Boolean>,
) {

    suspend fun save() {
        // Loading stays true on success since the view is dismissed; only failure resets it.
        loadingState.value = true
        presenter.groupsRepository
            .updateGroup(presenter.groupId, FieldUpdate.Value.Set(groupName))
            .onSuccess { presenter.view.dismiss(null) }
            .onFailure { loadingState.value = false }
    }
}
