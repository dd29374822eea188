package app.core

import android.app.Application
import android.app.Notification
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import fm.here.webrtc.service.WebRtcService
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows
import app.core.JanusServerMessage.PluginEvent.PluginEventData.EventBody.Publisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.graphics.SurfaceTexture
import android.media.AudioManager
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceEglRenderer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.EglBase
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import org.webrtc.VideoDecoderFactory
import stubserver.StubServer
import kotlin.coroutines.CoroutineContext

/**
 * Job 23's call service, and its signalling: two members in one room's call over the Janus stand-in, each through JanusSession and its
 * JanusEventHandler; the first publishes her own media (CallMediaSession: mic on and off) through her PeerConnectionClient's
 * publisher connection (PeerConnectionObserver, LocalSdpObserver), the screen share through its own connection.
 * The second sees the first one's feed with the tracks it sends (camera off: audio only; camera on: audio and video;
 * mic off: the audio line inactive) and its screen share, subscribes to them, and loses the feeds when the first leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JanusCallTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    private inner class Member(url: String, room: String, private val user: String) {
        private val json = Json { ignoreUnknownKeys = true }
        private val socket = JanusSocketClient(json)
        private val context = object : CoroutineContextHolder {
            override fun getCoroutineContext(): CoroutineContext = scope.coroutineContext
        }
        val session = JanusSession(context, OkHttpClient.Builder().addInterceptor(JanusProtocolInterceptor()).build(), socket, json, room, user, object : CoroutineScopeHolder {},
            object : VideoDecoderFactory {})

        @Suppress("UNCHECKED_CAST")
        val events = session.messageChannel as Channel<JanusEvent>

        init {
            // As RoomWebRtcPresenter connects: the socket's answers go to the session's handler.
            scope.launch { socket.answers.receiveAsFlow().collect(session::handleJanusAnswer) }
            // The bridge creates the session once the socket is open (SocketStateObserver).
            JanusWebRtcBridge(session, RendererRegistry(session, SurfaceRendererRegistry(EglBase.create(null, EglBase.CONFIG_RGBA)), scope), scope)
                .observeSocketStates(socket.state)
            session.webSocketRequest = Request.Builder().url(url).build()
            session.webSocket = session.client.newWebSocket(session.webSocketRequest, socket)
        }

        private val peerEvents = Channel<PeerConnectionEvent>(Channel.UNLIMITED)
        private val factory = PeerConnectionFactory()
        val screen = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), PeerConnectionObserver(peerEvents, StatsPublisher.SCREEN_PUBLISHER))

        val subscriber = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), PeerConnectionObserver(peerEvents, StatsPublisher.SUBSCRIBER))

        /** The member's own media as the app holds it (CallMediaSession), published through its PeerConnectionClient. */
        val media by lazy {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val audio = AudioRouteManager(JavaAudioDeviceModule(), app.getSystemService(AudioManager::class.java), AudioRouteSettings(true))
            val egl = EglBase.create(null, EglBase.CONFIG_RGBA)
            val renderers = SurfaceRendererRegistry(egl)
            val config = VideoConfig(480, 30)
            val session = CallMediaSession(CameraSource(app), audio, app, egl, factory, audio, config, renderers, user)
            client = PeerConnectionClient(factory, session, RendererRegistry(this.session, renderers, scope), PeerConnection.RTCConfiguration(emptyList()),
                ScreenCapturer(app, egl, config, audio, factory, renderers, user, object : VideoEncoderFactory {}))
            session
        }
        lateinit var client: PeerConnectionClient

        /** The publisher connection's offer (the tracks the session added, each on or off), set locally and published. */
        suspend fun publishMedia() {
            client.publisherPeerConnection.createOffer(client.publisherHandle, MediaConstraints())
            val ready = withTimeout(5_000) {
                var event = client.eventChannel.receive()
                while (event !is PeerConnectionEvent.LocalDescriptionReady) event = client.eventChannel.receive()
                event
            }
            session.sendSdpOffer(ready.sdp, session.transactionCounter, 256_000)
        }

        suspend inline fun <reified E : PeerConnectionEvent> nextPeer(): E = withTimeout(5_000) {
            var event = peerEvents.receive()
            while (event !is E) event = peerEvents.receive()
            event
        }

        /** The connection's offer (its tracks, each on or off), set locally and published on [handleId]. */
        suspend fun publish(connection: PeerConnection, role: StatsPublisher, handleId: Long) {
            connection.createOffer(LocalSdpObserver(connection, role, peerEvents), MediaConstraints())
            session.sendSdpOffer(nextPeer<PeerConnectionEvent.LocalDescriptionReady>().sdp, handleId, 256_000)
        }

        /**
         * The subscriber connection takes the server's offer (its tracks arrive) and answers it (the subscriber
         * handle's start); returns the kinds of the tracks received.
         */
        val received = mutableListOf<PeerConnectionEvent.TrackEvent>()

        suspend fun answer(offer: Jsep): List<String?> {
            val observer = RemoteSdpObserver(subscriber, peerEvents)
            subscriber.setRemoteDescription(observer, SessionDescription(SessionDescription.Type.fromCanonicalForm(offer.type), offer.sdp))
            val tracks = generateSequence { peerEvents.tryReceive().getOrNull() }.filterIsInstance<PeerConnectionEvent.TrackEvent>()
                .onEach(received::add).map { it.receiver.track()?.kind() }.toList()
            subscriber.createAnswer(observer, MediaConstraints())
            val answer = nextPeer<PeerConnectionEvent.LocalDescriptionReady>().sdp
            session.send(JanusRequest.SdpMessage(JanusRequest.SdpMessage.Target(session.roomId), session.sessionId, session.lastAck,
                Jsep(answer.type.canonicalForm(), answer.description)))
            return tracks
        }

        suspend inline fun <reified E : JanusEvent> next(crossinline accept: (E) -> Boolean = { true }): E = withTimeout(5_000) {
            while (true) {
                val event = events.receive()
                if (event is E && accept(event)) return@withTimeout event
            }
            @Suppress("UNREACHABLE_CODE") throw IllegalStateException()
        }
    }

    /** While in a call the WebRtcService runs in the foreground with the call notification (id 1001). */
    @Test
    fun theCallServiceShowsTheCallNotification() {
        val koin = startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(CallModule.module) }
        try {
            val service = Robolectric.buildService(WebRtcService::class.java, Intent()).create().startCommand(0, 1).get()
            val shadow = Shadows.shadowOf(service)
            assertEquals(1001, shadow.lastForegroundNotificationId)
            assertEquals("You're in a room call", shadow.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        } finally {
            koin.close()
        }
    }

    /** A socket that fails is reopened by the bridge (ReconnectAfterError): the same request again, a new session, joined anew. */
    @Test
    fun aFailedSocketReconnectsAndJoinsAgain() = runBlocking {
        val server = StubServer.start(0)
        try {
            val ann = Member(System.getProperty("local.janus.url")!!, "room2", "ann")
            ann.next<JanusEvent.PublisherJoined>()
            val first = ann.session.sessionId
            ann.session.webSocket.cancel()
            ann.next<JanusEvent.PublisherJoined>()
            assertTrue(ann.session.sessionId != 0L && ann.session.sessionId != first)
        } finally {
            scope.cancel()
            server.stop()
        }
    }

    /**
     * The call's stats (WebRtcStatsCollector, NetworkStateAnalyzer): Ann's mic as Bob receives it is rated from what his
     * subscriber connection reports; no bytes arrive (the stand-in carries no media), so under the audio thresholds her
     * connection is CRITICAL.
     */
    @Test
    fun aReceivedStreamsStatsRateItsMembersConnection() = runBlocking {
        val server = StubServer.start(0)
        try {
            val url = System.getProperty("local.janus.url")!!
            val ann = Member(url, "room3", "ann")
            ann.next<JanusEvent.PublisherJoined>()
            val media = ann.media
            media.localAudioTrack = PeerConnectionFactory().createAudioTrack("AndroidMic", PeerConnectionFactory().createAudioSource(MediaConstraints()))
            ann.client.createPublisher()
            media.setAudioEnabled(true)
            ann.publishMedia()
            val bob = Member(url, "room3", "bob")
            bob.next<JanusEvent.PublisherJoined>()
            bob.answer(bob.next<JanusEvent.SubscriberJsep>().jsep)
            bob.media
            bob.client.subscriberPeerConnection = bob.subscriber
            // Ann's mic as the subscription lists it (SocketEventCollector); its arrival registers the received track.
            val registry = bob.client.rendererRegistry
            registry.trackInfos = listOf(Feed("1", "0", 0, "ann"))
            PeerConnectionEventHandler(JanusWebRtcBridge(bob.session, registry, scope))(bob.received.single())
            val config = RtcConfig(0, 0, 0, 0, 0, 50_000_000L shl 1, "", ArrayList<RtcConfig.IceServer>(), RtcConfig.Stats(0, 0, 0, 0, 3, 0, 0, 16, 8, 3))
            val analyzer = NetworkStateAnalyzer(config, scope, WebRtcStatsCollector(config, bob.client, registry))
            val update = withTimeout(5_000) { analyzer.qualityEvents.first { it.quality == ConnectionQuality.CRITICAL } }
            assertEquals(UserId("ann"), update.userId)
        } finally {
            scope.cancel()
            server.stop()
        }
    }

    @Test
    fun secondMemberSeesTheFirstOnesTracksAndItsLeaving() = runBlocking {
        val server = StubServer.start(0)
        try {
            val url = System.getProperty("local.janus.url")!!
            val ann = Member(url, "room1", "ann")
            ann.next<JanusEvent.PublisherJoined>()
            // Ann's mic, off at first as the room's call starts it; turning it on adds it to her publisher connection.
            val media = ann.media
            ann.client.createPublisher()
            media.localAudioTrack = PeerConnectionFactory().createAudioTrack("AndroidMic", PeerConnectionFactory().createAudioSource(MediaConstraints()))
            media.localAudioTrack.setEnabled(false)
            media.setAudioEnabled(true)
            ann.publishMedia()
            assertEquals("answer", ann.next<JanusEvent.PublisherJsep>().jsep.type)

            val bob = Member(url, "room1", "bob")
            bob.next<JanusEvent.PublisherJoined>()
            val first = bob.next<JanusEvent.SubscribedFeedsUpdate>().feeds
            assertEquals(listOf("ann"), first.map { it.streamId })
            val annFeed = first.single().feedId
            assertEquals(listOf("audio"), (bob.session.transactions[PeerId("ann")] as Publisher).streams.map { it.type })
            // Bob's subscriber connection answers: he receives Ann's audio track, and the handle is connected.
            assertEquals(listOf("audio"), bob.answer(bob.next<JanusEvent.SubscriberJsep>().jsep))
            bob.next<JanusEvent.SubscriberConnected>()

            // Camera on: Ann's connection sends a video track too.
            media.localVideoTrack = VideoTrack("AndroidCamera")
            media.peerConnection.addTrack(media.localVideoTrack)
            ann.publishMedia()
            val both = bob.next<JanusEvent.SubscribedFeedsUpdate> { it.feeds.size == 2 }.feeds
            assertEquals(setOf("0", "1"), both.map { it.mid }.toSet())
            assertTrue(both.all { it.feedId == annFeed && it.streamId == "ann" })

            // Mic off: Bob's subscriber offer has Ann's audio line inactive, her video still sent.
            media.setAudioEnabled(false)
            assertTrue(media.audioControllers.audioManager.isMicrophoneMute)
            ann.publishMedia()
            val muted = bob.next<JanusEvent.SubscriberJsep> { "a=inactive" in it.jsep.sdp }.jsep.sdp
            assertTrue(muted.contains("m=audio 9 UDP/TLS/RTP/SAVPF 0\r\na=mid:0\r\na=inactive"))
            assertTrue(muted.contains("m=video 9 UDP/TLS/RTP/SAVPF 0\r\na=mid:1\r\na=sendonly"))

            // Ann shares her screen: its own handle joins as "screen-ann", and Bob receives it beside her camera.
            ann.session.createSession()
            ann.next<JanusEvent.ScreenPublisherJoined>()
            ann.screen.addTrack(VideoTrack("AndroidScreen"))
            ann.publish(ann.screen, StatsPublisher.SCREEN_PUBLISHER, ann.session.pluginHandleId)
            assertEquals("answer", ann.next<JanusEvent.ScreenPublisherJsep>().jsep.type)
            val withScreen = bob.next<JanusEvent.SubscribedFeedsUpdate> { it.feeds.size == 3 }.feeds
            assertEquals(listOf("ann", "ann", "screen-ann"), withScreen.map { it.streamId }.sorted())

            // A request the server refuses (no such session) reaches the member as a JanusError.
            bob.session.send(JanusRequest.Attach(1L))
            assertEquals("Janus Error: 458", bob.next<JanusEvent.JanusError>().exception.message)

            ann.session.close()
            withTimeout(5_000) { while (bob.session.transactions.isNotEmpty()) kotlinx.coroutines.delay(20) }
        } finally {
            scope.cancel()
            server.stop()
        }
    }

    /**
     * StreamController: a member's camera tile gets a renderer that her track feeds, and loses it when removed; a member's
     * mic volume is set on her track and kept in the registry's entry.
     */
    @Test
    fun streamControllerAttachesRenderersAndSetsVolumes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val egl = EglBase.create(null, EglBase.CONFIG_RGBA)
        val renderers = SurfaceRendererRegistry(egl)
        val audio = AudioRouteManager(JavaAudioDeviceModule(), app.getSystemService(AudioManager::class.java), AudioRouteSettings(true))
        val factory = PeerConnectionFactory()
        val config = VideoConfig(480, 30)
        val capturer = ScreenCapturer(app, egl, config, audio, factory, renderers, "ann", object : VideoEncoderFactory {})
        val registry = RendererRegistry(null, renderers, scope)
        val controller = StreamController(app, StreamScope(), CallMediaSession(CameraSource(app), audio, app, egl, factory, audio, config, renderers, "ann"),
            registry, capturer, StreamSettings(), "ann", PermissionState(app, capturer), StatsCalculator())
        val camera = VideoTrack("bob")
        registry.remoteTracks.value = mapOf(StreamId("bob") to RemoteMediaTrack.VideoRemoteMediaTrack("bob", "1", "0", camera))
        controller.attachRenderer(SurfaceTexture(0), TrackKey.AudioTrackKey("bob"), false)
        assertEquals(1, camera.sinks.size)
        controller.removeRenderer(TrackKey.AudioTrackKey("bob"))
        assertTrue(camera.sinks.isEmpty())

        val mic = AudioTrack("bob")
        registry.audioTracks.value = mapOf(StreamId("bob") to RemoteMediaTrack.AudioRemoteMediaTrack("bob", "1", "0", mic, 1f))
        controller.setVolume(CameraKey.FrontCameraKey("bob"), 0.5f)
        assertEquals(0.5, mic.volume, 0.0)
        assertEquals(0.5f, registry.audioTracks.value.getValue(StreamId("bob")).audioVolume)
    }

    /** The call's audio outputs with none to pick (e.g. during a route change): the list updates and nothing is selected. */
    @Test
    fun anEmptyAudioDeviceListSelectsNoOutput() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val audio = AudioRouteManager(JavaAudioDeviceModule(), app.getSystemService(AudioManager::class.java), AudioRouteSettings(true))
        audio.updateDeviceList()
        assertEquals(null, audio.selectedDevice.value)
    }

    /**
     * Switching the camera (CallMediaSession): before a camera is started the switch ends at once; to the back camera
     * the local preview is no longer mirrored.
     */
    @Test
    fun switchingTheCameraEndsAndUnmirrorsTheBackCamera() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val egl = EglBase.create(null, EglBase.CONFIG_RGBA)
        val audio = AudioRouteManager(JavaAudioDeviceModule(), app.getSystemService(AudioManager::class.java), AudioRouteSettings(true))
        val media = CallMediaSession(CameraSource(app), audio, app, egl, PeerConnectionFactory(), audio, VideoConfig(480, 30), SurfaceRendererRegistry(egl), "ann")
        assertEquals(false, withTimeout(5_000) { media.switchCamera() })
        media.localRenderer = SurfaceEglRenderer("ann").apply { setMirror(true) }
        media.videoCapturer = object : CameraVideoCapturer {
            override fun initialize(helper: SurfaceTextureHelper?, context: android.content.Context?, observer: CapturerObserver?) {}
            override fun startCapture(width: Int, height: Int, framerate: Int) {}
            override fun stopCapture() {}
            override fun dispose() {}
            override fun switchCamera(handler: CameraVideoCapturer.CameraSwitchHandler) = handler.onCameraSwitchDone(false)
        }
        assertEquals(false, withTimeout(5_000) { media.switchCamera() })
        assertEquals(false, media.localRenderer.mirror)
    }
}
