package app.core

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.FlashAuto
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import fm.here.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import stubcamera.StandInCamera

/** Which camera the photo picker starts with (PhotoPickerSheet.defaultCamera; SwapCamera toggles it). */
enum class CameraType { Back, Front }

/** The capture's flash (CycleFlash: Auto -> On -> Off -> Auto; ImageCapture's modes 0, 1, 2 in this order). */
enum class FlashMode { Auto, On, Off }

/** What the camera controls read of the camera (CameraControlsKt) and what the picker's UI starts it with. */
interface CameraState {
    fun isReady(): Boolean
    fun isCapturing(): Boolean
    fun isFlashAvailable(): Boolean
    suspend fun startCamera(cameraType: CameraType): Boolean
    suspend fun takePhoto(flashMode: FlashMode): Uri?
}

/** The photo picker's state (PhotoPickerContent): camera, flash, the largest side a photo may have, and its events. */
data class PhotoPickerState(
    val cameraType: CameraType,
    val flashMode: FlashMode,
    val maxSize: Int,
    val eventSink: (NavEvent) -> Unit,
) : NavEventSource(eventSink), SearchState

/** What sends the picker's events (ClickHandler's owner). */
abstract class NavEventSource(@JvmField val onEvent: (NavEvent) -> Unit)

/** The camera first shown: the sheet's default camera. */
class CameraTypeStateInit(private val content: PhotoPickerContent) : () -> MutableState<CameraType> {
    override fun invoke(): MutableState<CameraType> = mutableStateOf(content.screen.defaultCamera)
}

/** The flash starts in Auto, ImageCapture's own default. */
object FlashModeStateInit : () -> MutableState<FlashMode> {
    override fun invoke(): MutableState<FlashMode> = mutableStateOf(FlashMode.Auto)
}

/** Where a picker hands its result: the navigator's result channel (ResultRegistry), unless a caller provides another. */
object PickerHostLocals {
    @JvmField val localPickerHost = staticCompositionLocalOf<SheetResultHandler> { ResultRegistry.shared }
}

/** Takes a photo on [state] with [flashMode] in [scope]; a taken photo goes to [onPhotoTaken]. */
class TakePhotoAction(
    private val scope: CoroutineScope,
    private val state: CameraState,
    private val flashMode: FlashMode,
    private val onPhotoTaken: (Uri) -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.takePhoto(flashMode)?.let(onPhotoTaken) }
    }
}

/** The icons of the camera controls (Material icons; the capture indicator a filled circle). */
object CameraControlsSingletons {
    @JvmField val galleryIcon: @Composable () -> Unit = { Icon(Icons.Filled.PhotoLibrary, "Gallery", tint = Color.White) }

    @JvmField val captureIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.size(56.dp).background(Color.White, CircleShape), Alignment.Center) {
            Text(stringResource(R.string.take_photo_button), color = Color.Black, fontSize = 10.sp)
        }
    }
}

/** The flash button: its icon tells the mode. */
class FlashIcon(private val onClick: () -> Unit, private val flashMode: FlashMode) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = {
        val icon = when (flashMode) {
            FlashMode.Auto -> Icons.Filled.FlashAuto
            FlashMode.On -> Icons.Filled.FlashOn
            FlashMode.Off -> Icons.Filled.FlashOff
        }
        IconButton(onClick) { Icon(icon, "Flash ${flashMode.name}", tint = Color.White) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (body as ComposableLambda).invoke(scope, composer, changed or 1).let { }
}

/** The swap button's icon, named by the camera it swaps to. */
class SwapCameraIcon(private val cameraType: CameraType) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        Icon(Icons.Filled.Cameraswitch, "Swap to ${if (cameraType == CameraType.Back) "front" else "back"} camera", tint = Color.White)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed or 1)
}

/** Recomposes CaptureButton with the arguments it had. */
class RestartCaptureButton(
    private val changed: Int,
    private val defaults: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val capturing: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        CameraControlsKt.CaptureButton(StateFlowFactory.updateChangedFlags(changed or 1), defaults, composer, modifier, onClick, enabled, capturing)
}

/** Builds the photo picker's UI (PhotoPickerModuleDefinition's StateRenderer3). */
class PhotoPickerRendererFactory(arity: Int) : (Scope, ParametersHolder) -> StateRenderer3<PhotoPickerState> {
    override fun invoke(scope: Scope, params: ParametersHolder): StateRenderer3<PhotoPickerState> = PhotoPickerUi()
}

/**
 * The camera controls (CameraControlsKt.CameraScreen) over the camera, started with the state's camera; a photo taken
 * or picked ends the sheet with it (NavEvent.GoBack).
 */
class PhotoPickerUi : StateRenderer3<PhotoPickerState> {
    @Composable
    override fun Content(state: PhotoPickerState, modifier: Modifier) {
        val context = LocalContext.current
        val camera: CameraState = remember(state.maxSize) { StandInCamera(context, state.maxSize) }
        LaunchedEffect(camera, state.cameraType) { camera.startCamera(state.cameraType) }
        Column(modifier.fillMaxWidth().background(Color(ColorPalette.screenBackground.toULong()))) {
            CameraControlsKt.CameraScreen(
                camera, state.flashMode, state.cameraType,
                { state.eventSink(NavEvent.SwapCamera.INSTANCE) },
                { state.eventSink(NavEvent.CycleFlash.INSTANCE) },
                ClickHandler(state) as () -> Unit,
                { uri: Uri -> state.eventSink(NavEvent.GoBack(uri)) },
                Modifier.fillMaxWidth(), currentComposer, 0, 0,
            )
        }
    }

    override fun render(uiState: PhotoPickerState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
