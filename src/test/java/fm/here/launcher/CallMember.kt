package fm.here.launcher

import app.core.BoardElementRepository
import app.core.BoardItem
import app.core.BpOffset
import app.core.DataChannelService
import app.core.CoroutineContextHolder
import app.core.CoroutineScopeHolder
import app.core.JanusEvent
import app.core.JanusProtocolInterceptor
import app.core.JanusSession
import app.core.JanusSocketClient
import app.core.JanusWebRtcBridge
import app.core.LocalSdpObserver
import app.core.PeerConnectionClient
import app.core.PeerConnectionEvent
import app.core.PeerConnectionEventHandler
import app.core.PeerConnectionObserver
import app.core.RendererRegistry
import app.core.RoomDataEvent
import app.core.RoomEventRepository
import app.core.StatsPublisher
import app.core.SurfaceRendererRegistry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoTrack
import org.webrtc.VideoDecoderFactory

/**
 * Another account in the room's call (the launcher's `--join-call`): its own Janus session through the app's classes,
 * joined to [room] on the stand-in; prints what it hears of the others' feeds (who publishes which kinds, on or off), and
 * turns its own mic and camera on and off ([setMedia]). Its publisher connection opens the call's data channel, as the
 * app's PeerConnectionClient does: [roomEvents] sends the room's live events (emotes, effects ...) to the others in the
 * app's own form (RoomEventRepository), and prints the others' as they come.
 */
class CallMember(val room: String, private val user: String) {
    /** The subscriber offers with media it was made, as printed: their m-lines with each one's direction. */
    val offers = Channel<String>(Channel.UNLIMITED)

    /** The stream ids of the feeds it heard last (a member's camera and mic under their id, a screen share as "screen-<id>"). */
    @Volatile
    var feeds = listOf<String>()

    /** Completed once its publisher handle has joined the room. */
    val joined = kotlinx.coroutines.CompletableDeferred<Unit>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    private val json = Json { ignoreUnknownKeys = true }
    private val socket = JanusSocketClient(json)
    val session = JanusSession(object : CoroutineContextHolder {
        override fun getCoroutineContext(): CoroutineContext = scope.coroutineContext
    }, OkHttpClient.Builder().addInterceptor(JanusProtocolInterceptor()).build(), socket, json, room, user, object : CoroutineScopeHolder {},
        object : VideoDecoderFactory {})

    private val peerEvents = Channel<PeerConnectionEvent>(Channel.UNLIMITED)
    private val factory = PeerConnectionFactory()

    /** Its publisher connection, sending its mic (off as a call starts it) and, once turned on, its camera. */
    private val publisher = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), PeerConnectionObserver(peerEvents, StatsPublisher.PUBLISHER))
    private val mic = factory.createAudioTrack("AndroidMic", factory.createAudioSource(MediaConstraints())).also { it.setEnabled(false); publisher.addTrack(it) }
    private var camera: VideoTrack? = null
    private val subscriberEvents = Channel<PeerConnectionEvent>(Channel.UNLIMITED)
    private val subscriber = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), PeerConnectionObserver(subscriberEvents, StatsPublisher.SUBSCRIBER))

    /** Its publisher connection's offer (its tracks, each on or off, and its data channel) on its publisher handle. */
    private suspend fun offer() {
        publisher.createOffer(LocalSdpObserver(publisher, StatsPublisher.PUBLISHER, peerEvents), MediaConstraints())
        val ready = withTimeout(5_000) { peerEvents.receiveAsFlow().filterIsInstance<PeerConnectionEvent.LocalDescriptionReady>().first() }
        session.sendSdpOffer(ready.sdp, session.transactionCounter, 256_000)
    }

    private val bridge = JanusWebRtcBridge(session, RendererRegistry(session, SurfaceRendererRegistry(EglBase.create(null, EglBase.CONFIG_RGBA)), scope), scope)

    /** The room's live events it sends and receives (printed), over its call's data channels. */
    val roomEvents = RoomEventRepository(scope, DataChannelService(bridge.dataChannelClient, Json), user)

    /** Sends an emote [text] at the board's point [x], [y] to the others in the call. */
    fun emote(text: String, x: Float, y: Float) = kotlinx.coroutines.runBlocking { roomEvents.send(RoomDataEvent.Emote(BpOffset(x, y), text)) }

    init {
        scope.launch { socket.answers.receiveAsFlow().collect(session::handleJanusAnswer) }
        // The channels Janus opens on its subscriber connection, recorded as the app's call records them.
        scope.launch { subscriberEvents.receiveAsFlow().filterIsInstance<PeerConnectionEvent.DataChannelEvent>().collect { PeerConnectionEventHandler(bridge)(it) } }
        scope.launch { roomEvents.events.collect { println("  [call] $user receives ${it.event} from ${it.senderId}") } }
        @Suppress("UNCHECKED_CAST")
        scope.launch {
            (session.messageChannel as Channel<JanusEvent>).receiveAsFlow().collect { event ->
                when (event) {
                    is JanusEvent.SubscribedFeedsUpdate -> println("  [call] $user hears feeds: ${event.feeds.map { it.streamId }.also { feeds = it }}")
                    is JanusEvent.SubscriberJsep -> event.jsep.also {
                        // Its subscriber connection takes the offer: the data channel Janus opens brings the others' data.
                        subscriber.setRemoteDescription(LocalSdpObserver(subscriber, StatsPublisher.SUBSCRIBER, subscriberEvents), PeerConnectionClient.toSessionDescription(it))
                    }.sdp.lines()
                        .filter { it.startsWith("m=audio") || it.startsWith("m=video") || it == "a=inactive" || it == "a=sendonly" }
                        .joinToString(" ") { it.substringBefore(" 9 ") }
                        .also { println("  [call] $user is offered: $it") }.takeIf { it.isNotEmpty() }?.let(offers::trySend)
                    // Joined: its publisher connection opens the data channel (recorded as the app's call records its own)
                    // and offers; the answer names the channel's transport.
                    is JanusEvent.PublisherJoined -> {
                        PeerConnectionEventHandler(bridge)(PeerConnectionEvent.DataChannelCreated(publisher.createDataChannel("JanusDataChannel", DataChannel.Init())))
                        offer()
                        joined.complete(Unit)
                    }
                    is JanusEvent.PublisherJsep -> publisher.setRemoteDescription(LocalSdpObserver(publisher, StatsPublisher.PUBLISHER, peerEvents),
                        PeerConnectionClient.toSessionDescription(event.jsep))
                    else -> Unit
                }
            }
        }
        session.webSocketRequest = Request.Builder().url(System.getProperty("local.janus.url")!!).build()
        session.webSocket = session.client.newWebSocket(session.webSocketRequest, socket)
        // Its socket's states once the socket is set: an open socket's observer sends the session's create on it.
        bridge.observeSocketStates(socket.state)
    }

    /**
     * Turns its mic ([audio]) or camera on or off as the app's member does (RoomWebRtcPresenter.setMicrophoneEnabled/
     * setCameraEnabled): the track on or off, offered to the room on its publisher handle, and its camera [tile]'s
     * isAudioOn/isVideoOn written through [board] (BoardElementRepository.setMicrophoneEnabled/setCameraEnabled). Runs on
     * its own scope: the board's write goes through the main thread, which the caller keeps running.
     */
    fun setMedia(audio: Boolean, on: Boolean, board: BoardElementRepository, tile: BoardItem.CameraBoardItem) = scope.launch {
        withTimeout(10_000) { joined.await() }
        val track = if (audio) mic else camera ?: VideoTrack("AndroidCamera").also { publisher.addTrack(it); camera = it }
        track.setEnabled(on)
        offer()
        if (audio) board.setMicrophoneEnabled(room, tile, on) else board.setCameraEnabled(room, tile, on)
    }

    companion object {
        /**
         * The user allows the screen capture the app asked for (the system's MediaProjection dialog, as `--allow`): the
         * dialog's answer, RESULT_OK with its projection token (the system's IMediaProjection: here an object whose calls
         * succeed). False when the app asked for no capture.
         */
        fun allowCapture(activity: android.app.Activity): Boolean {
            val asked = activity.getSystemService(android.media.projection.MediaProjectionManager::class.java)!!.createScreenCaptureIntent()
            val started = org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult()
            if (started?.intent?.component != asked.component) return false
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
            val token = android.os.Binder()
            val type = Class.forName("android.media.projection.IMediaProjection")
            val projection = java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                when (method.returnType) {
                    android.os.IBinder::class.java -> token
                    Boolean::class.javaPrimitiveType -> true
                    Int::class.javaPrimitiveType -> 0
                    String::class.java -> type.name
                    else -> null
                }
            }
            token.attachInterface(projection as android.os.IInterface, type.name)
            val data = android.content.Intent().putExtras(android.os.Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token) })
            org.robolectric.Shadows.shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, data)
            return true
        }

        /** The device's display: a shown TextureView (a camera tile's surface) gets its SurfaceTexture, which Robolectric never gives. */
        fun showSurfaces(view: android.view.View) {
            if (view is android.view.TextureView && view.isAttachedToWindow && view.surfaceTexture == null) android.graphics.SurfaceTexture(0)
                .also(view::setSurfaceTexture).let { view.surfaceTextureListener?.onSurfaceTextureAvailable(it, view.width, view.height) }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) showSurfaces(view.getChildAt(i))
        }
    }
}
