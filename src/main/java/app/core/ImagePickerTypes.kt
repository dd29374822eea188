package app.core

import android.net.Uri
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import fm.here.ui.features.imagepicker.ImagePickerSheet
import fm.here.ui.features.photopicker.PhotoPickerSheet
import fm.here.ui.features.videoeditor.VideoEditorSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** What the image picker hands back (ImagePickerSheet's result): the picked image or video (AttachmentResultHandler). */
sealed interface MediaResult : Parcelable {
    val uri: Uri

    @Parcelize
    data class ImageResult(override val uri: Uri) : MediaResult

    @Parcelize
    data class VideoResult(override val uri: Uri) : MediaResult
}

/** Runtime permissions (ImagePickerSheetFactory takes it from Koin; the picker asks through the permission state). */
class PermissionManager

/** Whether the picker may read the device's media. */
enum class ConfigFetcherValue { Granted, Denied }

/** The image picker's state: the media permission, and where its events go. */
data class ImagePickerState(val granted: Boolean, val status: ConfigFetcherValue, val eventSink: (ImagePickerEvent) -> Unit) : SearchState

sealed interface ImagePickerEvent {
    /** Take a photo (the photo picker). */
    data object OpenCamera : ImagePickerEvent

    /** Pick from the device's gallery (the system's media picker). */
    data object OpenGallery : ImagePickerEvent
}

/** The permission's status, derived from whether it is granted. */
class DerivedPermissionState(private val presenter: ImagePickerPermissions, private val granted: State<Boolean>) : () -> ConfigFetcherValue {
    override fun invoke() = if (granted.value) ConfigFetcherValue.Granted else ConfigFetcherValue.Denied
}

/** Logs each permission status the picker sees. */
class ConfigEffect(private val status: State<ConfigFetcherValue>, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger2.FOREST.tag("ImagePicker")
        Logger2.FOREST.info("media permission: %s", status.value)
    }
}

/** The permission request's answer: granted when every permission is. */
class PermissionResultHandler(private val granted: MutableState<Boolean>) : (Map<String, Boolean>) -> Unit {
    override fun invoke(results: Map<String, Boolean>) {
        granted.value = results.values.all { it }
    }
}

/** Asks for the media permissions while they are not granted. */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionsEffect(private val state: MultiplePermissionsState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.allPermissionsGranted) state.launchMultiplePermissionRequest()
    }
}

/** Hands [uri] back by the image picker's key and closes it. */
private fun ImagePickerPermissions.pick(owner: SheetResultHandler, uri: Uri) {
    val video = context.contentResolver.getType(uri)?.startsWith("video/") == true
    owner.onResult(screen, if (video) MediaResult.VideoResult(uri) else MediaResult.ImageResult(uri))
    navigator.pop()
}

/** A photo taken with the photo picker (the first launcher's result). */
class PrimaryResultCallback(private val owner: SheetResultHandler, private val presenter: ImagePickerPermissions) : (Uri) -> Unit {
    override fun invoke(uri: Uri) = presenter.pick(owner, uri)
}

/** The second launcher's result (an edited video): picked as it is. */
class SecondaryResultCallback(
    private val presenter: ImagePickerPermissions,
    @Suppress("UNUSED_PARAMETER") launcher: NamedLazyBlock<*>,
    private val owner: SheetResultHandler,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) = presenter.pick(owner, uri)
}

/** The system media picker's answer: a video goes through the video editor (its export comes back by [launcher]'s key); nothing picked leaves the picker open. */
class ContractResultCallback(
    private val presenter: ImagePickerPermissions,
    private val launcher: NamedLazyBlock<*>,
    private val owner: SheetResultHandler,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        when {
            uri == null -> Unit
            presenter.context.contentResolver.getType(uri)?.startsWith("video/") == true ->
                presenter.navigator.goTo(VideoEditorSheet(ResultKey(launcher.name), uri))
            else -> ImagePickedHandler2(owner, presenter).invoke(uri)
        }
    }
}

/** The picker's events: the camera opens the photo picker with the first launcher's key, the gallery the system picker. */
class ImagePickerEventHandler(
    private val presenter: ImagePickerPermissions,
    @Suppress("UNUSED_PARAMETER") secondLauncher: NamedLazyBlock<*>,
    private val resultLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val launcher: NamedLazyBlock<*>,
    @Suppress("UNUSED_PARAMETER") owner: SheetResultHandler,
) : (ImagePickerEvent) -> Unit {
    override fun invoke(event: ImagePickerEvent) = when (event) {
        ImagePickerEvent.OpenCamera -> presenter.navigator.goTo(PhotoPickerSheet(CameraType.Back, ImageSize.Large, ResultKey(launcher.name)))
        ImagePickerEvent.OpenGallery -> resultLauncher.launch(
            PickVisualMediaRequest(
                if (presenter.screen.allowVideos) ActivityResultContracts.PickVisualMedia.ImageAndVideo
                else ActivityResultContracts.PickVisualMedia.ImageOnly,
            ),
        )
    }
}

/** The image picker's UI (ImagePickerFactory's StateRenderer3): the camera and the gallery, and a line while media access is denied. */
object ImagePickerResult : StateRenderer3<ImagePickerState> {
    @Composable
    override fun Content(state: ImagePickerState, modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (!state.granted) Text("Allow access to your photos to see them here", color = Color.Gray)
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                Button({ state.eventSink(ImagePickerEvent.OpenCamera) }) { Text("Camera") }
                Button({ state.eventSink(ImagePickerEvent.OpenGallery) }) { Text("Gallery") }
            }
        }
    }

    override fun render(uiState: ImagePickerState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}

/** The image picker sheet's presenter and UI, qualified by ImagePickerSheet (in the app module list), and the permissions. */
object ImagePickerModule {
    @JvmField
    val module = module {
        single { PermissionManager() }
        factory<Presenter<*>>(TypeQualifier(ImagePickerSheet::class)) { ImagePickerSheetFactory(2).invoke(this, it) as Presenter<*> }
        factory<StateRenderer3<*>>(TypeQualifier(ImagePickerSheet::class)) { ImagePickerFactory(2).invoke(this, it) as StateRenderer3<*> }
    }
}
