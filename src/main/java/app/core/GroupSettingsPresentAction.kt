/*
 * Flips the group's notification setting to the opposite of the value in stateRef, tracks
 * analytics only when the repository reports success, and keeps isLoading true while the call
 * runs.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import fm.here.ui.features.groups.settings.GroupSettingsPresenter

class GroupSettingsPresentAction(
    private val presenter: GroupSettingsPresenter,
    private val isLoading: MutableState<Boolean>,
    private val stateRef: State<GroupSummary2>,
) {
    suspend operator fun invoke() {
        isLoading.value = true
        // For example, notifications currently on give false, so the request turns them off.
        val shouldSetImage = stateRef.value.isNotificationsOn.not()
        val setImageR = presenter.groupsRepository.updateNotifications(
            GroupId(presenter.groupId),
            shouldSetImage
        )
        setImageR.onSuccess {
            presenter.analytics.trackNotificationsChanged(presenter.groupId, shouldSetImage)
        }
        isLoading.value = false
    }
}
