package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/** A media viewer's address: the media's URL as the chat stores it. */
typealias MediaUrl = String

/** A transform gesture's handling (detectTransformGestures' arguments: the pan/zoom lock and the per-event callback). */
class TransformGestureCoroutine(
    val panZoomLock: Boolean,
    val onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
)

/** Runs [gesture] on every transform gesture in [scope] (the inlined loop of detectTransformGestures). */
suspend fun awaitEachGesture(scope: PointerInputScope, gesture: TransformGestureCoroutine) =
    scope.detectTransformGestures(gesture.panZoomLock, gesture.onGesture)

/** Taps in [scope]: [onDoubleTap] on a double tap, [onTap] on a single one (detectTapGestures). */
suspend fun detectTaps(scope: PointerInputScope, onDoubleTap: (Offset) -> Unit, onTap: (Offset) -> Unit) =
    scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap)

/** A coroutine scope for [block] (coroutineScope). */
suspend fun <T> withScope(block: suspend () -> T): T = coroutineScope { block() }

/** What the media viewer's UI sends its presenter. */
sealed interface MediaViewerEvent {
    /** Back, the close button or a tap on the image: the viewer closes. */
    data object Close : MediaViewerEvent
}

/** The viewer's presenter's event handling (MediaViewerStateProvider remembers it): Close pops the viewer. */
class MediaViewerEventHandler(private val presenter: fm.here.ui.features.mediaviewer.MediaViewerStateProvider) : (MediaViewerEvent) -> Unit {
    override fun invoke(event: MediaViewerEvent) = when (event) {
        MediaViewerEvent.Close -> presenter.navigator.pop()
    }.let { }
}

/** The image's tap (MediaViewerImage's onBack): closes the viewer. */
class MediaViewerBackHandler(private val state: fm.here.ui.features.mediaviewer.MediaViewerState) : () -> Unit {
    override fun invoke() = state.send.invoke(MediaViewerEvent.Close).let { }
}

/** The top bar's close button: closes the viewer. */
class MediaViewerCallback(private val state: fm.here.ui.features.mediaviewer.MediaViewerState) : () -> Unit {
    override fun invoke() = state.send.invoke(MediaViewerEvent.Close).let { }
}

/** Recomposes MediaViewerScreen with the arguments it had. */
class MediaViewerScreenLambda(
    private val state: fm.here.ui.features.mediaviewer.MediaViewerState,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) =
        fm.here.ui.features.mediaviewer.MediaViewerComposables.MediaViewerScreen(state, modifier, composer, StateFlowFactory.updateChangedFlags(changed or 1), defaults)
}

/** The media viewer's presenter (MediaViewerModuleDefinition): its overlay's source, the navigator to close it with. */
class MediaViewerPresenterFactory(arity: Int) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Presenter<*> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Presenter<*> {
        val overlay = params.get<fm.here.ui.features.mediaviewer.MediaViewerOverlay>(0)
        @Suppress("UNCHECKED_CAST")
        return fm.here.ui.features.mediaviewer.MediaViewerStateProvider(overlay.source, params.get(1)) as Presenter<*>
    }
}

/** The media viewer's UI: MediaViewerScreen. */
class MediaViewerUiFactory(arity: Int) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> StateRenderer3<*> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): StateRenderer3<*> =
        object : StateRenderer3<fm.here.ui.features.mediaviewer.MediaViewerState> {
            @androidx.compose.runtime.Composable
            override fun Content(state: fm.here.ui.features.mediaviewer.MediaViewerState, modifier: androidx.compose.ui.Modifier) =
                fm.here.ui.features.mediaviewer.MediaViewerComposables.MediaViewerScreen(state, modifier, androidx.compose.runtime.currentComposer, 0, 0)

            override fun render(uiState: fm.here.ui.features.mediaviewer.MediaViewerState, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, i: Int) =
                fm.here.ui.features.mediaviewer.MediaViewerComposables.MediaViewerScreen(uiState, modifier, composer, 0, 0)
        }
}
