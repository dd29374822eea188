package app.core

class RoomSettingsPresentJob(private val presenter: RoomScreen2) {

    /**
     * Toggles the camera before navigating; navigate is called with null.
     */
    suspend fun run() {
        presenter.profileSource.toggleCamera()
        presenter.navigator.navigate(null)
    }
}
