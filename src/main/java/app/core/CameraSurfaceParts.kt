// The camera tile's video surface (no file holds these; TextureViewFactory, SurfaceListenerSetter and CameraOverlayKt's
// CameraElement name them): the tile's TextureView hands its SurfaceTexture to a state, and the tile's surface effect
// sends the call CallAction.StartStream (video on: own tile captures, another member's renders) or StopStream.
package app.core

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import fm.here.ui.features.room.overlay.MicToggleState
import fm.here.ui.features.room.overlay.VideoState
import kotlinx.collections.immutable.PersistentList

/** A TextureView's listener whose callbacks SurfaceListenerSetter sets. */
class SurfaceTarget : TextureView.SurfaceTextureListener {
    @JvmField var onAvailable: ((SurfaceTexture) -> Unit)? = null
    @JvmField var onDestroyed: ((SurfaceTexture) -> Unit)? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) { onAvailable?.invoke(surface) }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        onDestroyed?.invoke(surface)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}

object TextureViewBinder {
    /** Sets the view's surface listener, its callbacks set by [applyListener]. */
    @JvmStatic
    fun bind(view: TextureView, applyListener: (SurfaceTarget) -> Unit) {
        view.surfaceTextureListener = SurfaceTarget().apply(applyListener)
    }
}

/** The texture is gone: the state forgets it. */
class SurfaceDestroyedAction(private val surfaceRef: MutableState<SurfaceTexture?>) : (SurfaceTexture) -> Unit {
    override fun invoke(surface: SurfaceTexture) {
        surfaceRef.value = null
    }
}

/**
 * A camera tile (CameraElement's feed and mute icon): the member's bubble, over it the video surface, shown while their
 * video is on, and the mute icon while their mic is off. As CameraElement reads them: the own tile's video and mic are
 * the call's buttons, another member's the tile's stored videoOn and mic (not `muted`); their feed shows while the call
 * receives their video (the open camera streams).
 */
class CameraTileMachine(
    private val state: CanvasElementState<BoardItem.CameraBoardItem>,
    private val webRtc: RoomOverlayState,
    private val bubble: StateMachine,
) : StateMachine {
    @Composable
    override fun place(placement: ElementPlacement, modifier: Modifier) {
        Box(modifier) {
            bubble.place(placement, Modifier.fillMaxSize())
            if (placement !is ElementPlacement.Default || !state.visible.value) return@Box
            val item = state.getBoardItem()
            val owner = item.userId ?: return@Box
            val own = owner == webRtc.userId
            val videoOn = if (own) webRtc.isVisible.value is VideoState.On else item.videoOn
            val micOn = if (own) webRtc.isPinned.value is MicToggleState.On else !item.muted
            val shown = videoOn && (own || (webRtc.role.value as PersistentList<*>).contains(UserId(owner)))
            val surface = remember { mutableStateOf<SurfaceTexture?>(null) }
            val factory = remember { TextureViewFactory(surface) }
            val feed = Modifier.fillMaxSize().clip(CircleShape).graphicsLayer { alpha = if (shown) 1f else 0f }
            AndroidView({ factory.invoke(it) as View }, if (shown) feed.testTag("camera feed") else feed)
            if (!micOn) Image(painterResource(fm.here.android.R.drawable.ic_mic_off), null, Modifier.testTag("mute icon")
                .fillMaxSize(0.135f).align(BiasAlignment(if (item.mirrored) 0.878f else -0.878f, 0.878f)))
            val connected = webRtc.isLoading.value as Boolean
            LaunchedEffect(surface.value, connected, videoOn) {
                val texture = surface.value
                if (texture != null && connected) webRtc.sendEvent(if (videoOn) CallAction.StartStream(item, texture) else CallAction.StopStream(item))
            }
        }
    }
}

/**
 * A screen share tile (ScreenshareElementScope's element; the views it names are in no file): the tile, over it the shared
 * screen's surface, which sends the call CallAction.StartScreenshare (the own share shows the capturer's track, another
 * member's their screen feed).
 */
class ScreenShareTileMachine(
    private val state: CanvasElementState<BoardItem.ScreenShareBoardItem>,
    private val webRtc: RoomOverlayState,
    private val tile: StateMachine,
) : StateMachine {
    @Composable
    override fun place(placement: ElementPlacement, modifier: Modifier) {
        Box(modifier) {
            tile.place(placement, Modifier.fillMaxSize())
            if (placement !is ElementPlacement.Default || !state.visible.value) return@Box
            val item = state.getBoardItem()
            val surface = remember { mutableStateOf<SurfaceTexture?>(null) }
            val factory = remember { TextureViewFactory(surface) }
            AndroidView({ factory.invoke(it) as View }, Modifier.fillMaxSize())
            val connected = webRtc.isLoading.value as Boolean
            LaunchedEffect(surface.value, connected) {
                val texture = surface.value
                if (texture != null && connected) webRtc.sendEvent(CallAction.StartScreenshare(item, texture))
            }
        }
    }
}
