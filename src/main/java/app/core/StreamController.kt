/*
 * Manages the renderers and controls of a call. Renderers are bound to SurfaceTextures through the
 * renderer registry and keyed by a stream id derived from a TrackKey. Attaching first clears any
 * renderer under the same key; removing unhooks the renderer from its track and releases the
 * registry's renderer and texture. The class also keeps per-track volume in the registry's
 * audioTracks state, wires the user's own screen share into the screen capturer, and switches the
 * camera, logging failures.
 */
package app.core

import android.content.Context
import android.graphics.SurfaceTexture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class StreamController(
    val context: Context,
    val scope: StreamScope,
    val mediaSession: CallMediaSession,
    private val rendererRegistry: RendererRegistry,
    private val screenCapturer: ScreenCapturer,
    private val streamSettings: StreamSettings,
    private val userId: String,
    val permissionState: PermissionState,
    private val statsCalculator: StatsCalculator,
) {
    companion object

    /** The call's audio outputs and the one selected (the room settings sheet, RoomScreen2, reads them). */
    @JvmField val audioDevices: AudioDeviceManager = screenCapturer.audioManager

    fun attachRenderer(
        surface: SurfaceTexture,
        track: TrackKey,
        localMirror: Boolean,
    ) {
        // Clears whatever the registry holds for this track before a new renderer is created under
        // the same key.
        rendererRegistry.removeRenderer(track)
        val kKey = RendererRegistry.keyOf(track)
        val audioTrack = track is TrackKey.AudioTrackKey
        // Audio and video take their frame-rate reduction and buffer size from separate config
        // values; the one buffer size is used for both width and height.
        val fps = if (audioTrack) rendererRegistry.config.audioFpsReduction else rendererRegistry.config.videoFpsReduction
        val buf = if (audioTrack) {
            rendererRegistry.config.audioBufferSize
        } else {
            rendererRegistry.config.videoBufferSize
        }
        surface.setDefaultBufferSize(buf, buf)
        rendererRegistry.streams.createRenderer(surface, kKey, localMirror).apply {
            // Mirroring is on for any key that is not a VideoTrackKey.
            setMirror(track !is TrackKey.VideoTrackKey)
            setFpsReduction(fps.toFloat())
            if (audioTrack && !localMirror) setLayoutAspectRatio(1.0f)
            rendererRegistry.addRenderer(RendererRegistry.keyOf(track), this)
        }
    }

    fun removeRenderer(track: TrackKey) {
        val d = rendererRegistry
        val kKey = RendererRegistry.keyOf(track)
        // A renderer found in the remote map is detached from its remote track before the registry
        // releases the renderer and texture for this key.
        val renderer = d.remoteRenderers.remove(StreamId(kKey))
        if (renderer != null) {
            val mt = d.remoteTracks.value[StreamId(kKey)]
            mt?.track?.removeSink(renderer)
            d.streams.releaseRenderer(kKey)
            d.streams.releaseTexture(kKey)
        }
        val renderer2 = d.localRenderers.remove(StreamId(kKey))
        if (renderer2 != null) {
            // The local renderer is also looked up in remoteTracks; when no track is found there,
            // only the release calls run.
            val mt2 = d.remoteTracks.value[StreamId(kKey)]
            mt2?.track?.removeSink(renderer2)
            d.streams.releaseRenderer(kKey)
            d.streams.releaseTexture(kKey)
        }
    }

    fun setVolume(key: CameraKey, volume: Float) {
        val d = rendererRegistry
        // An unknown key changes nothing. Otherwise the volume is applied to the RTC track as a
        // double before the state is updated.
        val audioTrack = d.audioTracks.value[StreamId(RendererRegistry.keyOf(key))] ?: return
        val rtcTrack = audioTrack.track
        rtcTrack.setVolume(volume.toDouble())
        // A new map with this entry replaced is assigned, not mutated in place, so readers of
        // audioTracks get a new value holding the stored volume and the track's other fields
        // unchanged.
        d.audioTracks.value = d.audioTracks.value + (
            StreamId(RendererRegistry.keyOf(key)) to
                RemoteMediaTrack.AudioRemoteMediaTrack(
                    audioTrack.streamId,
                    audioTrack.janusId,
                    audioTrack.mid,
                    rtcTrack,
                    volume,
                )
            )
    }

    /**
     * A member's screen share tile: another member's shared screen is drawn from its remote track; the own share
     * shows the screen capturer's track.
     */
    fun attachScreenShare(surface: SurfaceTexture, userId: String, isSelf: Boolean) {
        if (!isSelf) {
            attachRenderer(surface, TrackKey.VideoTrackKey(userId), false)
            return
        }
        // The user's own share bypasses the registry: the renderer goes to the screen capturer and
        // is added as a sink of its screen video track, if one exists yet.
        val key = RendererRegistry.keyOf(TrackKey.VideoTrackKey(userId))
        val renderer = rendererRegistry.streams.createRenderer(surface, key, false)
        screenCapturer.localRenderer = renderer
        screenCapturer.screenVideoTrack?.addSink(renderer)
    }

    suspend fun switchCamera() {
        // Timeouts count as failures to log, while other cancellations are rethrown so coroutine
        // cancellation still propagates. Any other error is logged, not thrown.
        val result = try {
            Result.success(mediaSession.switchCamera())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failure is logged twice under the same tag, once as the throwable and once as a
        // message line.
        result.exceptionOrNull()?.let {
            val log = Logger2.FOREST
            log.tag("StreamController")
            log.error(it)
            log.tag("StreamController")
            log.error("Failed to switch camera: ${it.message}")
        }
    }
}
