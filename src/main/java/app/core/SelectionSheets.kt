package app.core

import android.net.Uri
import fm.here.ui.features.photopicker.PhotoPickerSheet
import fm.here.uicore.navigation.Destination

/** The sheet a group's picture is picked with (GroupSettingsEventHandler; no file held it): the photo picker, its result going to [callback]. */
object SelectionSheets {
    @JvmStatic
    fun create(callback: NamedLazyBlock<Uri>): Destination = PhotoPickerSheet(CameraType.Back, ImageSize.Large, ResultKey(callback.name))
}
