package app.core

import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Where a VideoPlayer's MediaPlayer is (VideoPlayer.stateFlow). */
sealed class PlaybackInfo {
    /** Prepared: the player can start, pause and seek. */
    open fun isPrepared(): Boolean = false

    /** The video's frames can reach a surface. */
    open fun isReady(): Boolean = isPrepared()

    /** Playing (the video editor restarts its playback effect when this changes). */
    fun isPlaying(): Boolean = this is Playing

    object Idle : PlaybackInfo() {
    }

    /** Between prepareAsync and onPrepared; [percent] buffered. */
    data class Preparing(val percent: Int) : PlaybackInfo()

    /** Prepared and not yet started. */
    object Loaded : PlaybackInfo() {
        override fun isPrepared() = true
    }

    object Playing : PlaybackInfo() {
        override fun isPrepared() = true
    }

    object Paused : PlaybackInfo() {
        override fun isPrepared() = true
    }

    /** Played to the end. */
    object Completed : PlaybackInfo() {
        override fun isPrepared() = true
    }

    /** The player failed (MediaPlayerErrorListener: the error's names in [error]'s message). */
    data class Error(val error: Throwable) : PlaybackInfo()

    /** SeekCompletionListener's name for the playing state. */
    object State {
        @JvmField val playing: PlaybackInfo = Playing
    }
}

/** The player is prepared: it takes the waiting surface and plays. */
class PlayerPreparedListener(private val player: VideoPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        player.prepared = true
        player.stateFlow.value = PlaybackInfo.Loaded
        player.surface?.let(mp::setSurface)
        player.play()
    }
}

class PlayerCompletionListener(private val player: VideoPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        player.stateFlow.value = PlaybackInfo.Completed
    }
}

class PlayerBufferingListener(private val player: VideoPlayer, private val mp: MediaPlayer) : MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(ignored: MediaPlayer, percent: Int) {
        if (player.stateFlow.value is PlaybackInfo.Preparing) player.stateFlow.value = PlaybackInfo.Preparing(percent)
    }
}

/** Releases the player when the viewer leaves. */
fun VideoPlayer.disposeAction() = close()

/**
 * The video viewer's state over one [player] of [uri]: playback follows the host's start and stop, position and
 * duration are polled while it plays, and a seek is shown at once and made when the finger lifts.
 */
class ViewerState(private val uri: Uri, private val player: VideoPlayer, private val coroutineScope: CoroutineScope) {
    @Suppress("UNCHECKED_CAST")
    private val info = mutableStateOf<PlaybackInfo>(PlaybackInfo.Idle)
    private val muted = mutableStateOf(false)
    private val seeking = mutableStateOf<Float?>(null)
    private var polling: Job? = null

    val playbackState: State<PlaybackInfo> get() = info
    val isPlaying: State<Boolean> = derivedStateOf { info.value is PlaybackInfo.Playing }
    val isMuted: State<Boolean> get() = muted

    /** Loading: not yet prepared (a still of the video shows meanwhile). */
    val state: State<Boolean> = derivedStateOf { !info.value.isPrepared() && info.value !is PlaybackInfo.Error }
    val aspectRatio = mutableFloatStateOf(16f / 9f)
    val durationState = mutableStateOf(Duration.ZERO)
    val positionState = mutableStateOf(Duration.ZERO)

    init {
        coroutineScope.launch {
            @Suppress("UNCHECKED_CAST")
            (player.stateFlow as kotlinx.coroutines.flow.StateFlow<PlaybackInfo>).collectLatest { next ->
                info.value = next
                if (next.isPrepared()) {
                    val size = player.videoSize
                    if (size.width > 0 && size.height > 0) aspectRatio.floatValue = size.width.toFloat() / size.height
                    durationState.value = player.player.duration.coerceAtLeast(0).milliseconds
                }
                while (next is PlaybackInfo.Playing) {
                    positionState.value = player.player.currentPosition.milliseconds
                    delay(250)
                }
            }
        }
    }

    fun scheduleAction() = player.setSource(uri)

    fun stopAction() = player.pause()

    fun attachSurface(surface: Surface) {
        player.surface = surface
        if (info.value.isReady()) player.player.setSurface(surface)
    }

    fun toggleAudio() {
        muted.value = !muted.value
        player.setVolume(if (muted.value) 0f else 1f)
    }

    fun togglePlayback() = if (info.value is PlaybackInfo.Playing) player.pause() else player.play()

    /** Where the seek bar stands: the finger's place while seeking, else the position in the duration. */
    fun currentProgress(): Float = seeking.value ?: if (durationState.value == Duration.ZERO) 0f
    else (positionState.value / durationState.value).toFloat().coerceIn(0f, 1f)

    fun onSeeking(progress: Float) {
        seeking.value = progress
    }

    fun onSeekFinished() {
        val progress = seeking.value ?: return
        seeking.value = null
        val target = durationState.value * progress.toDouble()
        positionState.value = target
        player.seekTo(target.inWholeMilliseconds)
    }
}

/** An image from a uri (ImageKt.Image). */
@Composable
fun RemoteImage(model: ImageRequestModel?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    Image(model, contentDescription, modifier, contentScale = contentScale)

/** What an image shows, by the names the video viewer uses (ImageRequestModel). */
object ImageModel {
    object Kind {
        val ChatAsset = ImageRequestModel.ImageSourceKind.ChatAsset
    }

    @JvmStatic
    fun FromUri(uri: Uri, kind: ImageRequestModel.ImageSourceKind): ImageRequestModel = ImageRequestModel.ImageSourceAsset(uri, kind)
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color, trackColor: Color) =
    CircularProgressIndicator(modifier, color = color, trackColor = trackColor)

/** A round button of [color] around [content]. */
@Composable
fun ControlButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit,
) = Box(modifier.clip(CircleShape).background(color).clickable(onClick = onClick).padding(contentPadding)) { content() }

@Composable
fun MuteIcon(state: ViewerState) = if (state.isMuted.value) {
    Icon(Icons.AutoMirrored.Filled.VolumeOff, "Unmute", tint = Color.White)
} else {
    Icon(Icons.AutoMirrored.Filled.VolumeUp, "Mute", tint = Color.White)
}

@Composable
fun PlaybackIcon(state: ViewerState) = if (state.isPlaying.value) {
    Icon(Icons.Filled.Pause, "Pause", tint = Color.White)
} else {
    Icon(Icons.Filled.PlayArrow, "Play", tint = Color.White)
}

@Composable
fun SeekBar(
    value: Float,
    onValueChange: (Float) -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChangeFinished: () -> Unit,
) = Slider(value, onValueChange, modifier, enabled, onValueChangeFinished = onValueChangeFinished,
    colors = SliderDefaults.colors(thumbColor = color, activeTrackColor = color))
