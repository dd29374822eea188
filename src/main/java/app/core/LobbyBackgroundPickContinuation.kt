/*
 * Uploads the image from imageSource as the lobby background, saves the returned URL on the
 * profile, and then calls trackSoundToggle(true). The loading flag is raised for the whole
 * sequence, and failures of either step are not reported here.
 */
package app.core

import androidx.compose.runtime.MutableState

class LobbyBackgroundPickContinuation(
    private val presenter: EditLobbyBackgroundPresenter,
    private val imageSource: ImageSource,
    private val loading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        loading.value = true
        val uri = imageSource.uri()
        presenter.userProfileRepository.uploadLobbyBackground(uri).onSuccess { imageUrl ->
            presenter.userProfileRepository.updateProfile(lobbyBackground = UpdatableField.Update.Set(imageUrl)).onSuccess {
                presenter.backgroundStore.trackSoundToggle(true)
            }
        }
        loading.value = false
    }
}
