// Job 43, make a sticker: what no file holds, written from the first commit's callers (StickerMakerScreen,
// PhotoPickerEventHandler = the sticker maker's events, StickerGenerateTask, StickerMakerClearAction, ModuleDefinition,
// BackgroundRemover2; the emoji picker's launcher LaunchOnEventAction -> StickerMakerCallbackJob takes the made sticker).
// A photo from the camera or the gallery -> its background removed (BackgroundRemover2) -> Save sticker uploads it as the user's
// sticker emote, handed back to the emoji picker that opened the maker.
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import fm.here.ui.features.stickermaker.StickerMakerScreen
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** What the sticker maker hands back: the user's new sticker emote. */
typealias StickerResult = Emote

/** A result destination naming its key and result class as properties (StickerMakerScreen). */
interface ResultTarget<T : Any> : ResultDestination<T> {
    val resultKey: ResultKey
    val resultClass: KClass<T>

    override fun resultKey(): ResultKey = resultKey

    override fun resultType(): KClass<T> = resultClass
}

/** The maker's state: its step, the sticker made (null before), whether it is working, and where actions go. */
class StickerMakerState(
    @JvmField val step: Step, @JvmField val sticker: Bitmap?, @JvmField val loading: Boolean,
    @JvmField val onAction: (CameraAction) -> Unit, @JvmField val flashMode: FlashMode = FlashMode.Auto,
) : SearchState {
    /** The steps (the event handler's picker mode and the generate task's status: one enum). */
    enum class Step { CameraPreview, PhotoPreview, StickerPreview, Error }
}

/** The photo the camera takes (StickerImagePickLambda's capture). */
suspend fun CameraState.resolveUri(flashMode: FlashMode): Uri? = takePhoto(flashMode)

/** The crop and dialog states the event handler holds (nothing reads them yet). */
class CropRegion

class DialogState

/** What the event handler hands the save job beside the sticker (its callers read nothing of it). */
class CameraHelper

/** The sticker maker's presenter (PhotoPickerViewModel in the event handler). */
class StickerMakerPresenter(
    @JvmField val screen: StickerMakerScreen, @JvmField val navigator: Navigator,
    @JvmField val backgroundRemover: BackgroundRemover2, @JvmField val emojiRepository: EmojiRepository,
    @JvmField val scope: CoroutineScope,
) : Presenter<StickerMakerState> {
    @JvmField
    var host: SheetResultHandler? = null

    @Composable
    override fun present(): StickerMakerState {
        host = PickerHostLocals.localPickerHost.current
        val context = LocalContext.current
        val step = remember { mutableStateOf(StickerMakerState.Step.CameraPreview) }
        val uri = remember { mutableStateOf<Uri?>(null) }
        val loading = remember { mutableStateOf(false) }
        val sticker = remember { mutableStateOf<Bitmap?>(null) }
        val events = remember { mutableStateOf<(CameraAction) -> Unit>({}) }
        val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked ->
            picked?.let { events.value(CameraAction.OnCaptured(it)) }
        }
        val handler = remember(gallery) {
            PhotoPickerEventHandler(this, context, gallery, mutableStateOf(null), step, uri, loading, sticker, CameraHelper(), mutableStateOf(null))
        }
        events.value = { handler.invoke(it) }
        return StickerMakerState(step.value, sticker.value, loading.value, events.value)
    }
}

/** The generate task as a job the event handler launches. */
object StickerMakerJobs {
    @JvmStatic
    fun generate(task: StickerGenerateTask): suspend (CoroutineScope) -> Unit = { task.generate() }
}

/** Save sticker: the sticker uploaded as the user's sticker emote, handed back by the screen's key; the sheet closes. */
class SaveStickerAction(
    private val sticker: MutableState<Bitmap?>, private val presenter: StickerMakerPresenter,
    private val loading: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") helper: CameraHelper,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val image = sticker.value ?: return
        loading.value = true
        presenter.emojiRepository.uploadSticker(image).onSuccess { emote ->
            (presenter.host ?: ResultRegistry.shared).onResult(presenter.screen, emote)
            presenter.navigator.pop()
        }
        loading.value = false
    }
}

/** A picture at a Uri as a bitmap whose pixels may be changed. */
object BitmapLoader {
    fun load(context: Context, uri: Uri): Bitmap =
        context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }.copy(Bitmap.Config.ARGB_8888, true)
}

/** ModuleDefinition's presenter definition: the screen and navigator given, the rest from the signed-in user's scope. */
class FactoryLambda(arity: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val authed = KoinScopeKt.resolveScope(scope)
        return StickerMakerPresenter(params.get(), params.elementAt(1, Navigator::class), BackgroundRemover2(scope.get(), kotlinx.coroutines.Dispatchers.Default), authed.get(), authed.get())
    }
}

/** ModuleDefinition's renderer definition. */
class FactoryLambda2(arity: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = StickerMakerUi()
}

/** The maker: pick a picture, see the sticker made from it, save it or start again. */
class StickerMakerUi : StateRenderer3<StickerMakerState> {
    @Composable
    override fun Content(state: StickerMakerState, modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.sticker_maker_title))
            when {
                state.loading -> Text(stringResource(R.string.sticker_maker_working))
                state.step == StickerMakerState.Step.CameraPreview -> Row {
                    // The camera (the device's stand-in, as the photo picker's) and the gallery.
                    val context = LocalContext.current
                    val camera = remember { stubcamera.StandInCamera(context, 1024) }
                    val scope = rememberCoroutineScope()
                    LaunchedEffect(camera) { camera.startCamera(CameraType.Front) }
                    TextButton({ scope.launch { StickerImagePickLambda(camera, state) } }) { Text(stringResource(R.string.sticker_maker_camera)) }
                    TextButton({ state.onAction(CameraAction.OnGalleryClick.instance) }) { Text(stringResource(R.string.sticker_maker_gallery)) }
                }
                else -> {
                    val sticker = state.sticker
                    if (state.step == StickerMakerState.Step.Error) Text(stringResource(R.string.sticker_maker_error))
                    if (sticker != null) Image(sticker.asImageBitmap(), stringResource(R.string.sticker_maker_preview), Modifier.size(160.dp))
                    Row {
                        TextButton({ state.onAction(CameraAction.Retake.instance) }) { Text(stringResource(R.string.sticker_maker_retake)) }
                        if (sticker != null) TextButton({ state.onAction(CameraAction.SaveStickerClick.instance) }) { Text(stringResource(R.string.sticker_maker_save)) }
                    }
                }
            }
        }
    }

    override fun render(uiState: StickerMakerState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
