/*
 * Leaves the presenter's group after raising the loading flag. On success it records the analytics
 * event and navigates to the lobby, leaving the flag raised. On failure it clears the flag so the
 * screen is usable again.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import fm.here.ui.features.groups.settings.GroupSettingsPresenter
import fm.here.ui.features.lobby.LobbyScreen

class GroupSettingsUpdateJob(
    private val presenter: GroupSettingsPresenter,
    private val loadingState: MutableState<Boolean>,
    private val stateRef: State<GroupSummary2>
) {
    suspend fun run() {
        loadingState.value = true
        val size = stateRef.value.memberIds.size
        val result = presenter.groupsRepository.leaveGroup(GroupId(presenter.groupId))
        if (result.isSuccess) {
            presenter.analytics.trackGroupLeft(presenter.groupId)
            presenter.navigator.goTo(LobbyScreen)
        }
        if (result.isFailure) {
            loadingState.value = false
        }
    }
}
