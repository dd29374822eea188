// The room call's parts no file holds: the in-room scope's call stack (RoomScreenFactory looks up StreamController and
// JanusConnection there for RoomWebRtcPresenter), the peer connections' events sent on to Janus (RoomWebRtcPresenter's
// `janus.handlePeerEvent`), and the camera tile's background removal support.
package app.core

import android.content.Context
import android.media.AudioManager
import android.os.Build
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL
import org.koin.dsl.onClose
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.JavaAudioDeviceModule

@JvmField
val RoomCallQualifier = named("roomCall")

/** The room's call stack, one of each while the member is in the room (RoomScopeDeclaration runs this). */
object RoomCallScope {
    @JvmStatic
    fun declare(scope: ScopeDSL) {
        scope.scoped {
            val web = get<EnvironmentConfig>().webRtc
            val stats = with(get<ConfigSource>().webRtcStatsConfig) {
                RtcConfig.Stats(outCriticalVideoBitrate, outCriticalVideoFps, outPoorVideoBitrate, outPoorVideoFps, outRunningAverageCount,
                    inCriticalVideoBitrate, inPoorVideoBitrate, inCriticalAudioBitrate, inPoorAudioBitrate, inRunningAverageCount)
            }
            RtcConfig(web.retryCount, web.retryInterval, web.pingInterval, web.connectTimeout, web.readTimeout, web.statsUpdateInterval,
                web.videoServerUrlPattern, ArrayList(web.iceServers.map { RtcConfig.IceServer(it.uri, it.credential?.let { c -> RtcConfig.IceServer.Credential(c.username, c.password) }) }), stats)
        }
        // The call's own coroutines (signalling, peer events), one at a time; cancelled when the room is left.
        scope.scoped(RoomCallQualifier) { CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1)) } onClose { it?.cancel() }
        scope.scoped { EglBase.create(null, EglBase.CONFIG_RGBA) }
        scope.scoped { PeerConnectionFactory() }
        scope.scoped { SurfaceRendererRegistry(get()) }
        scope.scoped { VideoConfig(RendererConfig.DEFAULT.videoBufferSize, RendererConfig.DEFAULT.videoFpsReduction) }
        scope.scoped(definition = AudioManagerResolver.INSTANCE.definition<AudioManager>())
        scope.scoped<AudioDeviceManager> { AudioRouteManager(JavaAudioDeviceModule(), get(), AudioRouteSettings(true)) }
        // The signalling's client: the Janus protocol and RtcConfig's ping interval and timeouts over a plain client.
        scope.scoped { OkHttpClient() }
        scope.scoped(RoomCallQualifier, definition = TimeoutConfigFactory.instance.definition<OkHttpClient>())
        scope.scoped(definition = RtcConfigFactory.DEFAULT.definition<PeerConnection.RTCConfiguration>())
        scope.scoped {
            val calls = get<CoroutineScope>(RoomCallQualifier)
            val context = object : CoroutineContextHolder {
                override fun getCoroutineContext(): CoroutineContext = calls.coroutineContext
            }
            val json = Json { ignoreUnknownKeys = true }
            JanusSession(context, get(RoomCallQualifier), JanusSocketClient(json), json,
                get<RoomId>().token, get<String>(), object : CoroutineScopeHolder {}, object : VideoDecoderFactory {})
        }
        scope.scoped { RendererRegistry(get(), get(), get(RoomCallQualifier)) }
        scope.scoped {
            ScreenCapturer(get(), get(), get(), get(), get(), get(), get<String>(), object : VideoEncoderFactory {})
        }
        scope.scoped { CallMediaSession(CameraSource(get()), get(), get(), get(), get(), get(), get(), get(), get<String>()) }
        scope.scoped { PermissionState(get(), get()) }
        scope.scoped {
            val session = get<JanusSession>()
            JanusWebRtcBridge(session, get(), get(RoomCallQualifier)).also { bridge ->
                bridge.peerClient = PeerConnectionClient(get(), get(), get(), get(), get())
                session.peer = bridge.peerClient
            }
        } onClose { it?.dataChannelClient?.close() } // the room's data channels end with the room
        scope.scoped(definition = DependencyFactory.Instance.definition<JanusConnection>())
        scope.scoped { WebRtcStatsCollector(get(), get<JanusWebRtcBridge>().peerClient, get()) }
        scope.scoped { NetworkStateAnalyzer(get(), get(RoomCallQualifier), get()) }
        scope.scoped { BucketStatsBuilder(Clock.System, StatsCalculator(), StatsHooks()) }
        scope.scoped {
            StreamController(get(), StreamScope(), get(), get(), get(), StreamSettings(), get<String>(), get(), StatsCalculator())
        }
    }
}

/** The publishers' bitrate in bits per second in their offers (PeerConnectionEventHandler; no file gives one). */
const val PUBLISHER_BITRATE = 256_000

/**
 * A publisher that needs renegotiation (a track added or toggled) offers again once its handle has joined
 * (PeerConnectionEventHandler's RenegotiationNeededEvent, which no first-commit branch handles).
 */
fun JanusWebRtcBridge.renegotiate(role: StatsPublisher) {
    val peer = peerClient
    when (role) {
        StatsPublisher.PUBLISHER -> if (session.transactionCounter != 0L) {
            peer.publisherPeerConnection?.createOffer(peer.publisherHandle, peer.mediaConstraints)
        }
        StatsPublisher.SCREEN_PUBLISHER -> if (session.pluginHandleId != 0L) {
            peer.screenPeerConnection?.createOffer(peer.screenPublisherHandle, peer.mediaConstraints)
        }
        StatsPublisher.SUBSCRIBER -> Unit
    }
}

/**
 * The data channels' observer (DataChannelClient's): each message received waits in the client's pendingMessages until
 * the room takes it (the channel's thread waits meanwhile, so none is lost between two).
 */
class DataChannelObserver(private val client: DataChannelClient) : DataChannel.Observer {
    override fun onMessage(buffer: DataChannel.Buffer) {
        client.pendingMessages.trySendBlocking(Charsets.UTF_8.decode(buffer.data).toString())
    }
}

/** Background removal runs from API 24 on (BackgroundRemover's check in RoomWebRtcPresenter's renderer set-up). */
val BoardItem.CameraBoardItem.supportsBackgroundRemoval: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/**
 * The member's screen share in the call, on the capture consent ([data]: what the system's MediaProjection dialog
 * returned): the screen capturer projects the screen, the screen publisher gets its track, and its own handle joins the
 * room as the member's "screen-" stream (its offer follows ScreenPublisherJoined; SocketEventCollector).
 */
fun JanusConnection.shareScreen(data: android.content.Intent) {
    val peer = scope.peerClient
    if (peer.screenPeerConnection != null) return
    // The call's service runs as a media projection before the projection is taken (Android 14 asks it).
    settings.initialized = true
    settings.service?.service?.updateNotification(settings.roomName, settings.active, settings.paused, true)
    peer.screenShareManager.capturer = ScreenCapturer2(settings.context, data)
    peer.createScreenPublisher()
    scope.session.createSession()
}

/** Ends the screen share: capturer and connection disposed, its handle detached, so the others hear the feed leave. */
fun JanusConnection.stopScreenShare() {
    val session = scope.session
    scope.peerClient.disposeScreenShare()
    settings.initialized = false
    settings.service?.service?.updateNotification(settings.roomName, settings.active, settings.paused)
    if (session.pluginHandleId != 0L) session.send(JanusRequest.Detach(session.sessionId, session.pluginHandleId))
    session.pluginHandleId = 0L
}

/** The viewport's bounds (board units) as the call reads them (RoomBoundsLauncher: CallAction.ViewportUpdated). */
class BoundsFlow(bounds: kotlinx.coroutines.flow.Flow<BpRect>) : kotlinx.coroutines.flow.Flow<androidx.compose.ui.geometry.Rect> by
    bounds.map({ b: BpRect -> androidx.compose.ui.geometry.Rect(b.left, b.top, b.right, b.bottom) })

/** The decompiled definition lambdas' Lambda and Function2 as the call's definitions name them (DependencyFactory). */
abstract class BaseLambda<R>(arity: Int) : kotlin.jvm.internal.Lambda<R>(arity)

interface Callback2<in P1, in P2, out R> : Function2<P1, P2, R>

/** kotlin.time.Duration's parts as TimeoutConfigFactory reads them (Java passes a Duration as its raw long). */
object DurationUtils {
    @JvmStatic
    @JvmName("toLong")
    fun toLong(duration: kotlin.time.Duration, unit: kotlin.time.DurationUnit): Long = duration.toLong(unit)

    @JvmStatic
    @JvmName("nanosecondsComponent")
    fun nanosecondsComponent(duration: kotlin.time.Duration): Int = duration.toComponents { _, nanoseconds -> nanoseconds }
}
