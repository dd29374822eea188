package app.core

class RoomSettingsPresentJob(private val presenter: RoomScreen2) {

    /**
     * Switches the camera, then closes the sheet (the decompiled call read `navigate(null)`: Circuit's pop(null)).
     */
    suspend fun run() {
        presenter.profileSource.switchCamera()
        presenter.navigator.navigateBack(null)
    }
}
