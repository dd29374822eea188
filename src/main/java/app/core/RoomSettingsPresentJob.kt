package app.core

import fm.here.ui.features.room.EditRoomSheet

class RoomSettingsPresentJob(private val presenter: RoomScreen2) {

    /**
     * Switches the camera before navigating; the decompiled call lost its screen: the settings sheet's one way on is
     * the rename sheet.
     */
    suspend fun run() {
        presenter.profileSource.switchCamera()
        presenter.navigator.navigate(EditRoomSheet)
    }
}
