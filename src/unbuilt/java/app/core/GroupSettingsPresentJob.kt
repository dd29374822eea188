package app.core

import androidx.compose.runtime.MutableState
import fm.here.ui.features.lobby.LobbyScreen

class GroupSettingsPresentJob(private val presenter: GroupSettingsPresenter, private val loadingState: MutableState<Boolean>) {

    suspend fun present() {
        loadingState.value = true

        presenter.groupsRepository.reloadGroupSummaries(presenter.scope).onFailure {
            // Only failure clears the flag; on success it stays true while navigating away.
            loadingState.value = false
        }.onSuccess {
            // Pops this screen first, then routes to the lobby.
            presenter.navigator.navigateBack(presenter.scope)
            presenter.screenEvents.navigateTo(LobbyScreen)
        }
    }
}
