package app.core

import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.slack.circuit.retained.rememberRetained
import fm.here.ui.features.room.RoomScreen
import fm.here.ui.features.room.overlay.AudioStatus
import fm.here.ui.features.room.overlay.VideoStatus
import fm.here.uicore.navigation.openAppSettings
import fm.here.webrtc.service.WebRtcService
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.Request
import org.webrtc.MediaConstraints
import org.webrtc.SurfaceTextureHelper
import timber.log.Timber

class RoomWebRtcPresenter(
    val analytics: Analytics,
    val arguments: RoomScreen,
    val bubbleRepository: BubbleRepository,
    val roomConfig: RoomConfig,
    val sessionState: SessionState,
    val featureFlags: FeatureFlags,
    val navigator: Navigator,
    val roomEvents: RoomEvents,
    val presenceManager: PresenceManager,
    val roomRepository: RoomRepository,
    val homeSession: HomeSession,
    val webRtcManager: WebRtcManager,
    val userId: String,
    val webRtcSession: WebRtcSession,
) : Presenter<VideoRoomState> {

    suspend fun connect() {
        // connect runs only from Idle, so a second call while connecting or connected does
        // nothing. A failed token request also leaves the session untouched.
        if (webRtcSession.state.value != WebRtcSession.State.Idle) return
        roomRepository.getRoomToken(arguments.roomId).onSuccess { roomToken ->
            val session = webRtcSession
            val url = String.format(session.config.janusUrlFormat, roomToken.value)
            val janus = session.janusClient
            // Every Janus state change is written straight into session.state, which the
            // Idle/Connected handling in present reacts to.
            janus.stateListener = (session.state::value)::set
            val signaling = janus.signaling
            val request = Request.Builder().url(url).build()
            signaling.request = request
            val listener = signaling.listener
            signaling.webSocket = signaling.httpClient.newWebSocket(request, listener)
            listener.answers.receiveAsFlow()
                .catch { }
                .onEach(signaling::handleJanusAnswer)
                .launchIn(signaling.scope)

            val peer = janus.peer
            val media = peer.localMedia
            val constraints = MediaConstraints()
            val factory = media.peerConnectionFactory
            val audioTrack = factory.createAudioTrack("AndroidMic", factory.createAudioSource(constraints))
            media.localAudioTrack = audioTrack
            // Local audio starts disabled. The mic is muted both in AudioManager and in the audio
            // device module, so nothing is sent until setMicrophoneEnabled(true).
            audioTrack.setEnabled(false)
            val audio = media.audioController
            audio.prepare()
            audio.audioManager.isMicrophoneMute = true
            audio.audioDeviceModule.setMicrophoneMute(true)
            val videoSource = factory.createVideoSource(false)
            media.videoSource = videoSource
            val videoTrack = checkNotNull(factory.createVideoTrack("AndroidCamera", videoSource))
            media.localVideoTrack = videoTrack
            // The camera track also starts disabled. CameraSurfaceAvailable relies on this: it
            // starts capture only while the track is still disabled.
            videoTrack.setEnabled(false)
            peer.factory.printInternalStackTraces(true)
            // The peer connection is set up after the local tracks and sources exist, and stats
            // collection starts only after that.
            peer.setUpPeerConnection()
            peer.startStatsCollection()

            // These three flows run in janus.scope, while the answers flow runs in
            // signaling.scope. Each is collected for as long as its own scope lives.
            listener.events
                .onEach { janus.handleSocketEvent(it) }
                .launchIn(janus.scope)
            signaling.messages.receiveAsFlow()
                .onEach { janus.handleSignalingMessage(it) }
                .launchIn(janus.scope)
            peer.events.receiveAsFlow()
                .onEach { janus.handlePeerEvent(it) }
                .launchIn(janus.scope)

            val connector = session.serviceConnector
            val serviceContext = connector.context
            val intent = Intent(serviceContext, WebRtcService::class.java)
            serviceContext.startService(intent)
            val connection = WebRtcServiceConnection(connector)
            connector.connection = connection
            // Flags 0 means no BIND_AUTO_CREATE, so the bind only attaches to a service that is
            // already running. That is why startService must come first.
            serviceContext.bindService(intent, connection, 0)
        }
    }

    suspend fun spawnCamera(microphoneEnabled: Boolean, cameraEnabled: Boolean) {
        val result = roomRepository.spawnCamera(arguments.roomId, microphoneEnabled, cameraEnabled)
        result.fold(
            onSuccess = { camera ->
                Timber.tag("RoomWebRtc").d("Camera spawned with $camera")
            },
            onFailure = { error ->
                Timber.tag("RoomWebRtc").e("Failed to spawn the camera: ${error.message}")
            },
        )
    }

    fun setMicrophoneEnabled(
        micEnabled: MutableState<Boolean>,
        cameraBubble: State<Bubble.Camera?>,
        scope: CoroutineScope,
        enabled: Boolean,
    ) {
        // Without our own camera bubble nothing changes, not even micEnabled.
        val bubble = cameraBubble.value ?: return
        val manager = webRtcManager
        val connector = manager.serviceConnector
        val tracker = manager.mediaStateTracker
        val media = manager.localMedia
        if (enabled) {
            val hasPermission = ContextCompat.checkSelfPermission(
                manager.context,
                "android.permission.RECORD_AUDIO",
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                media.setMicrophoneEnabled(true)
                tracker.setEnabled(MediaKind.AUDIO, true)
                connector.microphoneEnabled = true
                connector.service?.updateNotification(connector.roomName, true, connector.cameraEnabled)
            } else {
                micEnabled.value = false
                return
            }
        } else {
            media.setMicrophoneEnabled(false)
            tracker.setEnabled(MediaKind.AUDIO, false)
            connector.microphoneEnabled = false
            connector.service?.updateNotification(connector.roomName, false, connector.cameraEnabled)
        }
        // The UI flag is set before the repository call, so it reflects the request even if the
        // remote update fails.
        micEnabled.value = enabled
        scope.launch {
            bubbleRepository.setMicrophoneEnabled(arguments.roomId, bubble, enabled)
        }
    }

    fun cycleEffect(scope: CoroutineScope, backgroundRemovalEnabled: State<Boolean>, bubble: Bubble.Camera) {
        var effects: List<Bubble.Effect> = Bubble.Effect.entries.filter {
            it != Bubble.Effect.UNKNOWN && it != Bubble.Effect.BACKGROUND_REMOVAL
        }
        // BACKGROUND_REMOVAL joins the cycle only when the flag is on and the bubble is ours and
        // supports it.
        if (backgroundRemovalEnabled.value) {
            val bubbleUserId = bubble.userId
            if (bubbleUserId != null && bubbleUserId == userId && bubble.supportsBackgroundRemoval) {
                effects = effects + Bubble.Effect.BACKGROUND_REMOVAL
            }
        }
        // indexOf returns -1 when the current effect is not in the list (UNKNOWN, or
        // BACKGROUND_REMOVAL while it is not allowed). (-1 + 1) % size is then 0, so the cycle
        // restarts at the first effect. The last effect wraps back to index 0 too.
        val nextEffect = effects[(effects.indexOf(bubble.effect) + 1) % effects.size]
        scope.launch {
            bubbleRepository.setEffect(arguments.roomId, bubble, nextEffect)
        }
    }

    fun setCameraEnabled(
        cameraEnabled: MutableState<Boolean>,
        cameraBubble: State<Bubble.Camera?>,
        scope: CoroutineScope,
        enabled: Boolean,
    ) {
        // Only the flag and the repository change here. The actual capture starts or stops through
        // the CameraSurface events.
        val bubble = cameraBubble.value ?: return
        cameraEnabled.value = enabled
        scope.launch {
            bubbleRepository.setCameraEnabled(arguments.roomId, bubble, enabled)
        }
    }

    fun updateSubscriptions(
        viewport: MutableState<Viewport?>,
        subscribedUsers: MutableState<PersistentSet<UserId>>,
        bubbles: State<PersistentList<Bubble>>,
    ) {
        val maxSubscriptions = roomConfig.maxVideoSubscriptions
        val currentViewport = viewport.value ?: return
        // Center of the viewport. For left 100 and right 500, x = 400 / 2 + 100 = 300.
        val center = BubblePosition(
            (currentViewport.right - currentViewport.left) / 2f + currentViewport.left,
            (currentViewport.bottom - currentViewport.top) / 2f + currentViewport.top,
        )
        // Receive video only from the cameras closest to the middle of the visible area
        val visibleUsers = bubbles.value.asSequence()
            .filterIsInstance<Bubble.Camera>()
            .filter {
                val bubbleUserId = it.userId
                // Our own camera and cameras without a user are skipped, which makes the later
                // userId!! non-null.
                bubbleUserId != null && bubbleUserId != userId
            }
            .sortedBy { hypot(it.position.x - center.x, it.position.y - center.y) }
            .map { UserId(it.userId!!) }
            .take(maxSubscriptions)
            .toSet()
        // removedUsers is the previous set minus the current nearest cameras. Removing it and
        // adding visibleUsers leaves exactly visibleUsers, at most maxSubscriptions users.
        val removedUsers = subscribedUsers.value - visibleUsers
        subscribedUsers.value = (subscribedUsers.value - removedUsers + visibleUsers).toPersistentSet()
        val subscribeKeys = visibleUsers.map { StreamKeys.video(MediaSource.Video.Camera(it.value)) }
        val unsubscribeKeys = removedUsers.map { StreamKeys.video(MediaSource.Video.Camera(it.value)) }

        val remoteStreams = webRtcManager.remoteStreams
        Timber.tag("RemoteMediaStreamManager")
            .d("Subscribed to: $subscribeKeys \nUnsubscribed from: $unsubscribeKeys")
        val subscribeIds = subscribeKeys.map { StreamId(RemoteMediaStreamManager.streamIdOf(it)) }
        val unsubscribeIds = unsubscribeKeys.map { StreamId(RemoteMediaStreamManager.streamIdOf(it)) }
        val signaling = remoteStreams.signaling
        // HandleId(0) means no subscriber handle exists yet. Then no request is sent, although
        // subscribedUsers has already been updated above.
        if (signaling.subscriberHandle != HandleId(0L)) {
            val videoFeeds = signaling.feeds.filter { it.type == MediaType.VIDEO }
            val (subscribedFeeds, unsubscribedFeeds) = videoFeeds.partition { it.subscribed }
            // Only feeds whose subscribed flag differs from the wanted state are sent, so users
            // who were already subscribed add nothing to the request. When both lists are empty,
            // nothing is sent at all.
            val toSubscribe = unsubscribedFeeds
                .filter { StreamId(it.streamId) in subscribeIds }
                .map { JanusRequest.Update.Body.Stream(it.mid, true) }
            val toUnsubscribe = subscribedFeeds
                .filter { StreamId(it.streamId) in unsubscribeIds }
                .map { JanusRequest.Update.Body.Stream(it.mid, false) }
            if (toSubscribe.isNotEmpty() || toUnsubscribe.isNotEmpty()) {
                val request: JanusRequest = JanusRequest.Update(
                    signaling.sessionId,
                    signaling.subscriberHandle,
                    JanusRequest.Update.Body(toUnsubscribe + toSubscribe),
                )
                val transaction = request.transaction
                // The pending entry is stored under the request's transaction id before send.
                // onStreamsSubscribed receives only the streams being newly subscribed, not the
                // unsubscribed ones.
                val pending = PendingTransaction(transaction) { signaling.onStreamsSubscribed(toSubscribe) }
                signaling.pendingTransactions[TransactionId(transaction)] = pending
                signaling.send(request)
            }
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun present(): VideoRoomState {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val videoEnabled = featureFlags.observeVideoEnabled().collectAsState()
        val backgroundRemovalEnabled = featureFlags.observeBackgroundRemovalEnabled().collectAsState()
        val showCameraRationale = rememberRetained { mutableStateOf(false) }
        val showMicrophoneRationale = rememberRetained { mutableStateOf(false) }
        val isConnected = rememberRetained { mutableStateOf(false) }
        val subscribedUsers = rememberRetained { mutableStateOf(persistentSetOf<UserId>()) }
        val micEnabled = rememberRetained { mutableStateOf(false) }
        val cameraEnabled = rememberRetained { mutableStateOf(false) }
        val viewport = rememberRetained { mutableStateOf<Viewport?>(null) }

        val room = rememberFlowState {
            roomRepository.observeRoom(arguments.roomId).map { it.valueOrNull() }
        }
        val bubbles = rememberFlowState {
            bubbleRepository.observeBubbles(arguments.roomId).map { it.valueOrNull() ?: persistentListOf() }
        }
        val bubbleCount = remember { derivedStateOf { bubbles.value.size } }
        val cameraBubble = remember {
            derivedStateOf {
                bubbles.value.filterIsInstance<Bubble.Camera>().firstOrNull { it.userId == userId }
            }
        }
        val screenShareBubble = remember {
            derivedStateOf {
                bubbles.value.filterIsInstance<Bubble.ScreenShare>().firstOrNull { it.userId == userId }
            }
        }

        // A camera bubble is spawned, with mic and camera off, once video is enabled and we have
        // no bubble yet.
        LaunchedEffect(videoEnabled.value) {
            if (videoEnabled.value && cameraBubble.value == null) {
                spawnCamera(false, false)
            }
        }

        val audioLevels = rememberFlowState(persistentMapOf()) {
            val localLevels = tickerFlow(200.milliseconds).map { webRtcManager.localAudioLevels() }
            val remoteLevels = tickerFlow(200.milliseconds).map { webRtcManager.remoteAudioLevels() }
            // Both levels are polled every 200 ms. Local entries are put into the remote map, so a
            // shared key takes the local value.
            combine(localLevels, remoteLevels) { local, remote -> remote.putAll(local) }
        }
        val remoteStreams = rememberFlowState {
            webRtcManager.remoteStreams.streams
                .map { it.renderers }
                .map { it.toPersistentMap() }
        }
        val connectionQualities = rememberRetained {
            mutableStateOf(persistentMapOf<UserId, ConnectionQuality>())
        }

        // Only the latest quality per user is kept. The map is cleared when the session goes Idle.
        LaunchedEffect(Unit) {
            roomEvents.qualityEvents.collect { update ->
                connectionQualities.value = connectionQualities.value.put(update.userId, update.quality)
            }
        }

        LaunchedEffect(bubbles.value) {
            updateSubscriptions(viewport, subscribedUsers, bubbles)
        }

        LaunchedEffect(Unit) {
            if (webRtcSession.state.value != WebRtcSession.State.Idle) return@LaunchedEffect
            // The state is checked again inside connect, because it may leave Idle during this
            // delay.
            delay(1000L)
            connect()
        }

        // The permission result drives the toggle directly: granted turns the mic on, denied turns
        // it off.
        val microphonePermission = rememberPermissionState("android.permission.RECORD_AUDIO") { granted ->
            setMicrophoneEnabled(micEnabled, cameraBubble, scope, granted)
        }
        val cameraPermission = rememberPermissionState("android.permission.CAMERA") { granted ->
            setCameraEnabled(cameraEnabled, cameraBubble, scope, granted)
        }

        LaunchedEffect(Unit) {
            roomEvents.mediaEvents
                .map { it.cameraRequested }
                .collect { requested ->
                    if (isConnected.value) {
                        setCameraEnabled(cameraEnabled, cameraBubble, scope, requested)
                    }
                }
        }

        // When the room appears, the current mic and camera flags are applied again, so the
        // service, notification and repository match them.
        LaunchedEffect(room.value) {
            if (room.value != null) {
                setMicrophoneEnabled(micEnabled, cameraBubble, scope, micEnabled.value)
                setCameraEnabled(cameraEnabled, cameraBubble, scope, cameraEnabled.value)
            }
        }

        val screenCaptureLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val data = result.data
            // A cancelled capture dialog returns no data, and then no screen share is started.
            if (data != null) {
                scope.launch {
                    bubbleRepository.startScreenShare(arguments.roomId, data, viewport.value, bubbleCount.value)
                }
            }
        }

        LaunchedEffect(Unit) {
            // If our bubble shows BACKGROUND_REMOVAL while the flag is off, it is moved on. The
            // flag-off list excludes that effect, so it lands on the first effect.
            snapshotFlow { cameraBubble.value }.collect { bubble ->
                if (bubble != null &&
                    bubble.effect == Bubble.Effect.BACKGROUND_REMOVAL &&
                    !backgroundRemovalEnabled.value
                ) {
                    cycleEffect(scope, backgroundRemovalEnabled, bubble)
                }
            }
        }

        LaunchedEffect(Unit) {
            webRtcSession.state.collect { state ->
                isConnected.value = state == WebRtcSession.State.Connected
                // Going back to Idle resets every per-session flag and map, so a later connect
                // starts clean.
                if (state == WebRtcSession.State.Idle) {
                    micEnabled.value = false
                    cameraEnabled.value = false
                    connectionQualities.value = persistentMapOf()
                    subscribedUsers.value = persistentSetOf()
                }
            }
        }

        val eventSink: (RoomWebRtcEvent) -> Unit = { event ->
            when (event) {
                is RoomWebRtcEvent.CameraRationaleDismissed -> {
                    showCameraRationale.value = false
                    if (event.openSettings) {
                        navigator.openAppSettings(context.packageName)
                    }
                }

                is RoomWebRtcEvent.MicrophoneRationaleDismissed -> {
                    showMicrophoneRationale.value = false
                    if (event.openSettings) {
                        navigator.openAppSettings(context.packageName)
                    }
                }

                is RoomWebRtcEvent.CycleEffect -> {
                    cycleEffect(scope, backgroundRemovalEnabled, event.bubble)
                }

                is RoomWebRtcEvent.ToggleMicrophone -> {
                    val enabled = event.enabled
                    analytics.trackMicrophoneToggled(enabled)
                    if (!enabled) {
                        setMicrophoneEnabled(micEnabled, cameraBubble, scope, false)
                    } else if (microphonePermission.status.isGranted) {
                        setMicrophoneEnabled(micEnabled, cameraBubble, scope, true)
                    } else if (microphonePermission.status.shouldShowRationale) {
                        showMicrophoneRationale.value = true
                    } else {
                        microphonePermission.launchPermissionRequest()
                    }
                }

                is RoomWebRtcEvent.ToggleCamera -> {
                    val enabled = event.enabled
                    analytics.trackCameraToggled(enabled)
                    if (enabled) {
                        setCameraEnabled(cameraEnabled, cameraBubble, scope, true)
                    } else if (cameraPermission.status.isGranted) {
                        setCameraEnabled(cameraEnabled, cameraBubble, scope, false)
                    } else if (cameraPermission.status.shouldShowRationale) {
                        showCameraRationale.value = true
                    } else {
                        cameraPermission.launchPermissionRequest()
                    }
                }

                is RoomWebRtcEvent.ToggleScreenShare -> {
                    val screenShare = screenShareBubble.value
                    // An existing screen share bubble of ours is closed; without one, the system
                    // capture consent screen is shown.
                    if (screenShare != null) {
                        val shareUserId = screenShare.userId
                        if (shareUserId != null) {
                            val isSelf = shareUserId == userId
                            scope.launch {
                                bubbleRepository.closeScreenShare(arguments.roomId, screenShare, shareUserId, isSelf)
                            }
                        }
                    } else {
                        val projectionManager = checkNotNull(
                            ContextCompat.getSystemService(context, MediaProjectionManager::class.java),
                        )
                        screenCaptureLauncher.launch(projectionManager.createScreenCaptureIntent())
                    }
                }

                is RoomWebRtcEvent.SetVolume -> {
                    webRtcManager.setStreamVolume(StreamKeys.audio(event.source), event.volume)
                }

                is RoomWebRtcEvent.CameraSurfaceAvailable -> {
                    val bubble = event.bubble
                    val bubbleUserId = bubble.userId
                    val surfaceTexture = event.surfaceTexture
                    val effect = bubble.effect
                    val manager = webRtcManager
                    // Any bubble not owned by us is rendered from its remote stream. Remote
                    // background removal follows the bubble effect alone, while the local one also
                    // needs the flag.
                    if (bubbleUserId == null || bubbleUserId != userId) {
                        val remoteUserId = bubble.userId
                        if (remoteUserId != null) {
                            manager.attachRemoteRenderer(
                                surfaceTexture,
                                StreamKeys.video(MediaSource.Video.Camera(remoteUserId)),
                                effect == Bubble.Effect.BACKGROUND_REMOVAL,
                            )
                        }
                    } else {
                        val removeBackground =
                            backgroundRemovalEnabled.value && effect == Bubble.Effect.BACKGROUND_REMOVAL
                        val media = manager.localMedia
                        val rendererKey = StreamIds.format(media.streamId, false)
                        val currentRenderer = media.renderer
                        val rendererPool = media.rendererPool
                        // The renderer key is the same every time, so the previous renderer is
                        // detached and released before a new one is created under that key.
                        if (currentRenderer != null) {
                            media.localVideoTrack.removeSink(currentRenderer)
                            rendererPool.release(rendererKey)
                        }
                        val videoConfig = media.videoConfig
                        val size = videoConfig.size
                        // The buffer is square (size x size), which matches the aspect ratio of
                        // 1.0 set below.
                        surfaceTexture.setDefaultBufferSize(size, size)
                        val renderer = rendererPool.create(surfaceTexture, rendererKey, removeBackground)
                        val fps = videoConfig.fps
                        renderer.setFpsReduction(fps.toFloat())
                        // The local preview is mirrored.
                        renderer.setMirror(true)
                        renderer.setLayoutAspectRatio(1.0f)
                        media.localVideoTrack.addSink(renderer)
                        media.renderer = renderer
                        val hasPermission = ContextCompat.checkSelfPermission(
                            manager.context,
                            "android.permission.CAMERA",
                        ) == PackageManager.PERMISSION_GRANTED
                        if (hasPermission) {
                            // videoTrackAdded makes sure the track is added to the peer connection
                            // at most once, even if the surface is recreated.
                            if (!media.videoTrackAdded) {
                                media.peerConnection.addTrack(media.localVideoTrack)
                                media.videoTrackAdded = true
                            }
                            run startCapture@{
                                // The capturer and its helper are built only once. If the helper
                                // cannot be created, capture is skipped, but the tracker and
                                // notification below still mark video as on.
                                if (media.capturer == null) {
                                    val helper = SurfaceTextureHelper.create("cap", media.eglBase.eglBaseContext)
                                    if (helper == null) {
                                        Timber.tag("WebRTC").e("Failed to startVideoSource.")
                                        return@startCapture
                                    }
                                    media.surfaceTextureHelper = helper
                                    val selector = media.cameraSelector
                                    val enumerator = selector.enumerator
                                    val hasFrontCamera = enumerator.deviceNames.any { enumerator.isFrontFacing(it) }
                                    val cameras = selector.enumerator
                                    // Picks the first front-facing camera when the device has one,
                                    // and otherwise the first camera that is not front-facing.
                                    // first throws when no name matches.
                                    val deviceName = cameras.deviceNames.first {
                                        cameras.isFrontFacing(it) == hasFrontCamera
                                    }
                                    media.capturer = deviceName?.let { cameras.createCapturer(it, null) }
                                    val observer = CameraFrameObserver(media.videoSource.capturerObserver)
                                    media.frameObserver = observer
                                    val processor = media.frameProcessor
                                    // The frame processor is attached only if one exists when the
                                    // observer is created.
                                    if (processor != null) {
                                        observer.setProcessor(processor)
                                    }
                                    media.capturer?.initialize(media.surfaceTextureHelper, media.context, media.frameObserver)
                                }
                                if (!media.localVideoTrack.enabled()) {
                                    media.localVideoTrack.setEnabled(true)
                                    val captureSize = videoConfig.size
                                    val resolution = Resolution(captureSize, captureSize)
                                    // Capture dimensions are rounded down to multiples of 16
                                    val aligned = Resolution(resolution.width / 16 * 16, resolution.height / 16 * 16)
                                    media.capturer?.startCapture(aligned.width, aligned.height, fps)
                                }
                            }
                            val tracker = manager.mediaStateTracker
                            tracker.setEnabled(MediaKind.VIDEO, true)
                            val connector = manager.serviceConnector
                            connector.cameraEnabled = true
                            connector.service?.updateNotification(connector.roomName, connector.microphoneEnabled, true)
                        }
                        // Without camera permission the camera switch is turned off and permission
                        // is requested again.
                        if (!hasPermission) {
                            cameraEnabled.value = false
                            cameraPermission.launchPermissionRequest()
                        }
                    }
                }

                is RoomWebRtcEvent.CameraSurfaceDestroyed -> {
                    val bubbleUserId = event.bubble.userId
                    val manager = webRtcManager
                    if (bubbleUserId == null || bubbleUserId != userId) {
                        if (bubbleUserId != null) {
                            val key = StreamKeys.video(MediaSource.Video.Camera(bubbleUserId))
                            manager.remoteStreams.release(key)
                        }
                    } else {
                        cameraEnabled.value = false
                        val media = manager.localMedia
                        val rendererKey = StreamIds.format(media.streamId, false)
                        // Capture is stopped and the renderer released only while the track is
                        // enabled. The tracker and notification are updated in every case.
                        if (media.localVideoTrack.enabled()) {
                            media.localVideoTrack.setEnabled(false)
                            media.capturer?.stopCapture()
                            val renderer = media.renderer
                            if (renderer != null) {
                                media.localVideoTrack.removeSink(renderer)
                                media.rendererPool.release(rendererKey)
                            }
                        }
                        val tracker = manager.mediaStateTracker
                        tracker.setEnabled(MediaKind.VIDEO, false)
                        val connector = manager.serviceConnector
                        connector.cameraEnabled = false
                        connector.service?.updateNotification(connector.roomName, connector.microphoneEnabled, false)
                    }
                }

                is RoomWebRtcEvent.BubbleRemoved -> {
                    val bubble = event.bubble
                    if (bubble.userId != null) {
                        val bubbleUserId = bubble.userId
                        val isSelf = bubbleUserId != null && bubbleUserId == userId
                        val manager = webRtcManager
                        if (isSelf && bubble is Bubble.Camera) {
                            val media = manager.localMedia
                            val rendererKey = StreamIds.format(media.streamId, false)
                            val renderer = media.renderer
                            if (renderer != null) {
                                media.localVideoTrack.removeSink(renderer)
                                val rendererPool = media.rendererPool
                                rendererPool.release(rendererKey)
                                // Unlike the surface events, the renderer is also removed from the
                                // pool, not only released.
                                rendererPool.remove(rendererKey)
                            }
                        } else if (!isSelf && bubble is Bubble.Camera) {
                            manager.detachRemoteRenderer(StreamKeys.video(MediaSource.Video.Camera(bubble.userId!!)))
                        } else if (!isSelf && bubble is Bubble.ScreenShare) {
                            manager.detachRemoteRenderer(StreamKeys.video(MediaSource.Video.Screen(bubble.userId!!)))
                        }
                    }
                }

                is RoomWebRtcEvent.ScreenShareSurfaceAvailable -> {
                    val surfaceTexture = event.surfaceTexture
                    val bubbleUserId = event.bubble.userId
                    if (bubbleUserId != null) {
                        val isSelf = bubbleUserId == userId
                        scope.launch {
                            webRtcManager.attachScreenShare(surfaceTexture, bubbleUserId, isSelf)
                        }
                    }
                }

                is RoomWebRtcEvent.ScreenShareClosed -> {
                    val bubble = event.bubble
                    val bubbleUserId = bubble.userId
                    if (bubbleUserId != null) {
                        val isSelf = bubbleUserId == userId
                        scope.launch {
                            bubbleRepository.closeScreenShare(arguments.roomId, bubble, bubbleUserId, isSelf)
                        }
                    }
                }

                is RoomWebRtcEvent.ViewportChanged -> {
                    val visibleArea = event.viewport
                    viewport.value = visibleArea
                    val cameras = bubbles.value.asSequence()
                        .filterIsInstance<Bubble.Camera>()
                        .filter { it.userId != userId }
                    for (bubble in cameras) {
                        // Volume is set only for other users' microphones, based on where their
                        // camera bubble is. After that, the subscriptions follow the new viewport.
                        val manager = webRtcManager
                        val bubbleUserId = bubble.userId!!
                        val source = StreamKeys.audio(MediaSource.Audio.Microphone(bubbleUserId))
                        val position = bubble.position
                        val bubbleRect = Rect(
                            Offset(position.x * 1.0f, position.y * 1.0f),
                            Size(bubble.size.width, bubble.size.height),
                        )
                        val viewportRect = Rect(
                            Offset(visibleArea.left * 1.0f, visibleArea.top * 1.0f),
                            Size(
                                (visibleArea.right - visibleArea.left) * 1.0f,
                                (visibleArea.bottom - visibleArea.top) * 1.0f,
                            ),
                        )
                        val overlap = viewportRect.intersect(bubbleRect)
                        // Full volume inside the viewport, fading with the distance outside of it
                        val volume = if (!(overlap.left >= overlap.right) && !(overlap.top >= overlap.bottom)) {
                            1.0f
                        } else {
                            val bubbleCenter = bubbleRect.center
                            val viewportCenter = viewportRect.center
                            val outside = Offset(
                                (abs(bubbleCenter.x - viewportCenter.x) - viewportRect.width / 2.0f).coerceAtLeast(0.0f),
                                (abs(bubbleCenter.y - viewportCenter.y) - viewportRect.height / 2.0f).coerceAtLeast(0.0f),
                            )
                            // Volume is 1 / max(1, d / 360), where d is how far the bubble's
                            // center lies beyond the viewport's edges. Within 360 units of the
                            // edge the volume stays 1.0. At d = 720 it is 0.5, and at d = 1080 it
                            // is about 0.33. It never reaches zero.
                            1.0f / (outside.getDistance() * 0.0027777778f).coerceAtLeast(1.0f)
                        }
                        manager.setStreamVolume(source, volume)
                    }
                    updateSubscriptions(viewport, subscribedUsers, bubbles)
                }
            }
        }

        val roomActive = remember { derivedStateOf { room.value != null } }
        val speakingAllowed = remember { derivedStateOf { room.value?.canSpeak == true } }
        val videoStatus = remember {
            derivedStateOf {
                if (roomActive.value && isConnected.value) {
                    if (!cameraEnabled.value) {
                        VideoStatus.CameraOff
                    } else {
                        // A missing quality entry counts as GOOD.
                        val quality = connectionQualities.value.getOrDefault(UserId(userId), ConnectionQuality.GOOD)
                        VideoStatus.Live(quality)
                    }
                } else {
                    VideoStatus.Hidden
                }
            }
        }
        val audioStatus = remember {
            derivedStateOf {
                // Audio status is hidden unless the session is connected and the room allows us to
                // speak.
                if (isConnected.value && speakingAllowed.value) {
                    if (micEnabled.value) AudioStatus.On else AudioStatus.Off
                } else {
                    AudioStatus.Hidden
                }
            }
        }

        return VideoRoomState(
            userId,
            isConnected.value,
            showCameraRationale.value,
            showMicrophoneRationale.value,
            videoStatus.value,
            audioStatus.value,
            connectionQualities.value,
            subscribedUsers.value,
            screenShareBubble.value,
            audioLevels.value,
            remoteStreams.value,
            eventSink,
        )
    }
}
