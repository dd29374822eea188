// Written from VideoPlayer2's calls (no file holds them): a chat video's state over the app's VideoPlayer (the
// MediaPlayer wrapper VideoPlayer2 builds as its player), its release when the bubble leaves, and the view it plays on.
package app.core

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * One chat video on [player]: it starts playing at once; [ready] once the first frame can show (the still shows
 * until then), [buffering] while it prepares, [aspectRatio] the video's own, [muted] the sound (VideoPlayer2's button).
 */
class VideoState(@JvmField val uri: Uri, @JvmField val player: VideoPlayer, scope: CoroutineScope) {
    @JvmField val ready = mutableStateOf(false)
    @JvmField val muted = mutableStateOf(false)
    @JvmField val buffering = mutableStateOf(false)
    @JvmField val aspectRatio = mutableFloatStateOf(16f / 9f)

    init {
        // Started from the scope, not from the composition that makes this state (the player may call back at once).
        scope.launch {
            player.setSource(uri)
            @Suppress("UNCHECKED_CAST")
            (player.stateFlow as StateFlow<PlaybackInfo>).collect { info ->
                if (info.isPrepared()) {
                    val size = player.videoSize
                    if (size.width > 0 && size.height > 0) aspectRatio.floatValue = size.width.toFloat() / size.height
                }
                ready.value = info.isPrepared()
                buffering.value = info is PlaybackInfo.Preparing
            }
        }
    }
}

/** Releases the video's player when its bubble leaves the composition. */
class VideoDisposeEffect(private val state: VideoState) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = state.player.close()
    }
}

/** The view the video plays on: its surface goes to the player as soon as it exists. */
class PlayerViewFactory(private val state: VideoState) : (Context) -> View {
    override fun invoke(context: Context): View = TextureView(context).apply {
        surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                val surface = Surface(texture)
                state.player.surface = surface
                if (state.player.prepared) state.player.player.setSurface(surface)
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                state.player.player.setSurface(null)
                state.player.surface?.release()
                state.player.surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
    }
}
