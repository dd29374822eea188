package app.core

class GroupSettingsPresentAction(
    private val presenter: GroupSettingsPresenter,
    private val isLoading: MutableValue<Boolean>,
    private val stateRef: StateHolder<GroupSummary2>,
) {
    /**
     * isLoading returns to false whether the update succeeds or fails, but stays true if the call
     * throws.
     */
    suspend operator fun invoke() {
        isLoading.value = true
        // Sends the inverse of the current isNotificationsOn value.
        val shouldSetImage = stateRef.value.isNotificationsOn.not()
        val setImageR = presenter.groupRepository.updateGroupImage(
            presenter.groupId,
            PatchField.Companion.Present(shouldSetImage)
        )
        // Analytics are tracked only on success.
        setImageR.onSuccess {
            presenter.analytics.trackNotificationsChanged(presenter.groupId, shouldSetImage)
        }
        isLoading.value = false
    }
}
