/*
 * Deletes the presenter's group while a shared loading flag is raised. On failure the flag is
 * cleared; on success the flag stays raised while the removal is tracked, the screen popped and
 * the lobby opened.
 */
package app.core

import androidx.compose.runtime.MutableState
import fm.here.ui.features.groups.settings.GroupSettingsPresenter
import fm.here.ui.features.lobby.LobbyScreen

class GroupSettingsPresentJob(private val presenter: GroupSettingsPresenter, private val loadingState: MutableState<Boolean>) {

    suspend fun present() {
        loadingState.value = true

        presenter.groupsRepository.deleteGroup(GroupId(presenter.groupId)).onFailure {
            loadingState.value = false
        }.onSuccess {
            presenter.analytics.trackGroupRemoved(presenter.groupId)
            presenter.navigator.pop()
            presenter.navigator.goTo(LobbyScreen)
        }
    }
}
