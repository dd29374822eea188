package fm.here.ui.features.photopicker

import android.net.Uri
import app.core.CameraType
import app.core.ComposeState
import app.core.ImageSize
import app.core.ModalDestination
import app.core.ResultDestination
import app.core.ResultKey
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation as NavigationTarget
import kotlinx.parcelize.Parcelize

/**
 * Opens as a bottom sheet and reports a Uri result under the caller's resultKey. It opens over the sheets under it
 * (ModalDestination): the image picker opens it and takes its photo.
 */
@Parcelize
data class PhotoPickerSheet(
    val defaultCamera: CameraType,
    val imageSize: ImageSize,

    val resultKey: ResultKey,
) : Destination(NavigationTarget.Sheet(ComposeState.Bottom)), ResultDestination<Uri>, ModalDestination {
    override fun resultType() = Uri::class
    override fun resultKey() = resultKey
}
