/*
 * Runs the media side of a room call: it opens the Janus signalling socket and the local WebRTC
 * tracks, tracks the state of the local microphone, camera, screen share and remote subscriptions,
 * and turns UI actions into media, service and repository changes. present() keeps most of this
 * state in rememberRetained holders and starts effects. These effects connect one second after
 * first composition and record quality events. They reapply the mic and camera flags once the room
 * is known and the call is connected, and clear the flags when the connection returns to Idle.
 * Local audio and video start disabled in connect(); they are switched on later by
 * setMicrophoneEnabled and the StartStream action. Board items drive which remote users are
 * subscribed, and their distance from the viewport sets each remote user's volume.
 */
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
import fm.here.ui.features.room.overlay.MicToggleState
import fm.here.ui.features.room.overlay.VideoState
import fm.here.uicore.navigation.openAppSettings
import fm.here.webrtc.service.WebRtcService
import kotlin.math.abs
import kotlin.math.hypot
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.Request
import org.webrtc.MediaConstraints
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSink
import timber.log.Timber

class RoomWebRtcPresenter(
    val analytics: Analytics,
    val arguments: RoomScreen,
    val bubbleRepository: BoardElementRepository,
    val roomConfig: LobbyConfig,
    val sessionState: ConnectivityMonitor,
    val featureFlags: FeatureFlags,
    val navigator: Navigator,
    val roomEvents: NetworkStateAnalyzer,
    val presenceManager: RoomPresenceManager,
    val roomRepository: RoomRepository,
    val homeSession: BucketStatsBuilder,
    val webRtcManager: StreamController,
    val userId: String,
    val webRtcSession: JanusConnection,
) : Presenter<VideoRoomState> {

    /**
     * Does nothing unless connectionState is Idle, and does nothing if getVideoServer fails
     * because only onSuccess is handled. The order matters: socket and answer flow first, then
     * disabled local tracks, then the publisher and subscriber peer connections, then the socket
     * and peer event observers, and last the foreground service.
     */
    suspend fun connect() {
        if (webRtcSession.connectionState.value != JanusConnection.ConnectionState.Idle.instance) return
        roomRepository.getVideoServer(arguments.roomId.token).onSuccess { roomToken ->
            val session = webRtcSession
            // The socket URL is built by passing the room token's value to String.format with the
            // session's URL pattern.
            val url = String.format(session.session.videoServerUrlPattern, roomToken.value)
            val janus = session.scope
            // Every state change reported by the Janus object is copied into connectionState;
            // present() collects that state to drive isConnected and the Idle reset.
            janus.onStateChange = { session.connectionState.value = it }
            val signaling = janus.session
            val request = Request.Builder().url(url).build()
            signaling.webSocketRequest = request
            val listener = signaling.sessionStore
            // The session store is both the websocket listener and the source of the answers
            // channel and socket states used below.
            signaling.webSocket = signaling.client.newWebSocket(request, listener)
            // The empty catch drops any error from the answers flow, which ends that collection
            // without affecting janus.scope.
            listener.answers.receiveAsFlow()
                .catch { }
                .onEach(signaling::handleJanusAnswer)
                .launchIn(janus.scope)

            val peer = janus.peerClient
            val media = peer.sessionState
            val constraints = MediaConstraints()
            val factory = media.peerConnectionFactory
            // The microphone track is created disabled and muted twice, in AudioManager and in the
            // audio device module, so nothing is sent until setMicrophoneEnabled(true) turns audio
            // on through the media session.
            val audioTrack = factory.createAudioTrack("AndroidMic", factory.createAudioSource(constraints))
            media.localAudioTrack = audioTrack
            audioTrack.setEnabled(false)
            val audio = media.audioControllers
            audio.start()
            audio.audioManager.isMicrophoneMute = true
            audio.audioDeviceModule.setMicrophoneMute(true)
            val videoSource = factory.createVideoSource(false)
            media.videoSource = videoSource
            // If the factory returns no video track, checkNotNull throws and the rest of this
            // block never runs: no peer connections, observers or service.
            val videoTrack = checkNotNull(factory.createVideoTrack("AndroidCamera", videoSource))
            media.localVideoTrack = videoTrack
            videoTrack.setEnabled(false)
            // The peer connection is set up after the local tracks and sources exist.
            peer.createPublisher()
            peer.createSubscriber()

            // These three flows run in janus.scope, as the answers flow does.
            janus.observeSocketStates(listener.state)
            // The unchecked cast only works if messageChannel really carries JanusEvent items; a
            // mismatch would surface only when elements are consumed.
            @Suppress("UNCHECKED_CAST")
            janus.observeSocketEvents((signaling.messageChannel as kotlinx.coroutines.channels.Channel<JanusEvent>).receiveAsFlow())
            peer.eventChannel.receiveAsFlow()
                .onEach(PeerConnectionEventHandler(janus)::invoke)
                .launchIn(janus.scope)

            val connector = session.settings
            // The room name is read once from the room's current value. It is null if the room has
            // not loaded yet, and it is then passed to every notification update.
            connector.roomName = roomRepository.observeRoom(arguments.roomId.token).value.result.value?.name
            val serviceContext = connector.context
            val intent = Intent(serviceContext, WebRtcService::class.java)
            // Starting the service before binding keeps it running; bindService with flags 0 does
            // not create it by itself. The connection object is kept in pendingResult.
            serviceContext.startService(intent)
            val connection = RoomCallServiceConnection(connector)
            connector.pendingResult = connection
            serviceContext.bindService(intent, connection, 0)
        }
    }

    /**
     * Asks the repository to create the local camera item with the given mic and camera flags. The
     * outcome is only logged, so on failure cameraBubble stays null and the mic and camera setters
     * keep doing nothing.
     */
    suspend fun spawnCamera(microphoneEnabled: Boolean, cameraEnabled: Boolean) {
        val result = roomRepository.spawnCamera(arguments.roomId.token, microphoneEnabled, cameraEnabled)
        result.fold(
            onSuccess = { camera ->
                Timber.tag("RoomWebRtc").d("Camera spawned with $camera")
            },
            onFailure = { error ->
                Timber.tag("RoomWebRtc").e("Failed to spawn the camera: ${error.message}")
            },
        )
    }

    /**
     * Does nothing while the local user has no camera item. When enabling, it checks RECORD_AUDIO
     * at call time; without it, micEnabled is forced to false and the repository is not told.
     * Otherwise the media session, the track tracker, the connector's active flag and the
     * notification are updated first, then micEnabled, and then the repository write in scope.
     */
    fun setMicrophoneEnabled(
        micEnabled: MutableState<Boolean>,
        cameraBubble: State<BoardItem.CameraBoardItem?>,
        scope: CoroutineScope,
        enabled: Boolean,
    ) {
        val bubble = cameraBubble.value ?: return
        val manager = webRtcManager
        val connector = manager.permissionState
        val tracker = manager.scope
        val media = manager.mediaSession
        if (enabled) {
            val hasPermission = ContextCompat.checkSelfPermission(
                manager.context,
                "android.permission.RECORD_AUDIO",
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                media.setAudioEnabled(true)
                tracker.setEnabled(MediaKind2.AUDIO, true)
                connector.active = true
                // The notification receives the room name, the new mic flag and the connector's
                // current paused and initialized values.
                connector.service?.service?.updateNotification(connector.roomName, true, connector.paused, connector.initialized)
            } else {
                micEnabled.value = false
                return
            }
        } else {
            media.setAudioEnabled(false)
            tracker.setEnabled(MediaKind2.AUDIO, false)
            connector.active = false
            connector.service?.service?.updateNotification(connector.roomName, false, connector.paused, connector.initialized)
        }
        micEnabled.value = enabled
        scope.launch {
            bubbleRepository.setMicrophoneEnabled(arguments.roomId.token, bubble, enabled)
        }
    }

    /**
     * Builds the list of selectable effects from EffectType.entries without UNKNOWN and
     * BACKGROUND_REMOVAL. BACKGROUND_REMOVAL is appended only when the flag is on and the item
     * belongs to the local user and supports it. The next effect wraps around: with three entries
     * and the current one at index 2, (2 + 1) % 3 picks index 0.
     */
    fun cycleEffect(scope: CoroutineScope, backgroundRemovalEnabled: State<Boolean>, bubble: BoardItem.CameraBoardItem) {
        var effects: List<BoardItem.EffectType> = BoardItem.EffectType.entries.filter {
            it != BoardItem.EffectType.UNKNOWN && it != BoardItem.EffectType.BACKGROUND_REMOVAL
        }
        if (backgroundRemovalEnabled.value) {
            val bubbleUserId = bubble.userId
            if (bubbleUserId != null && bubbleUserId == userId && bubble.supportsBackgroundRemoval) {
                effects = effects + BoardItem.EffectType.BACKGROUND_REMOVAL
            }
        }
        // If the current effect is not in the list, indexOf gives -1 and the first entry is
        // chosen. This is how an own item on BACKGROUND_REMOVAL is moved off it when the flag is
        // off.
        val nextEffect = effects[(effects.indexOf(bubble.effectType) + 1) % effects.size]
        scope.launch {
            bubbleRepository.setEffect(arguments.roomId.token, bubble, nextEffect)
        }
    }

    /**
     * Unlike the microphone, this touches no media. Capture starts or stops only through the
     * StartStream and StopStream actions, so this only updates the flag and the stored camera
     * item.
     */
    fun setCameraEnabled(
        cameraEnabled: MutableState<Boolean>,
        cameraBubble: State<BoardItem.CameraBoardItem?>,
        scope: CoroutineScope,
        enabled: Boolean,
    ) {
        val bubble = cameraBubble.value ?: return
        cameraEnabled.value = enabled
        scope.launch {
            bubbleRepository.setCameraEnabled(arguments.roomId.token, bubble, enabled)
        }
    }

    /**
     * Chooses up to roomConfig.videoCountLimit remote camera items, ordered by Euclidean distance
     * from each item's position to the viewport centre. For example, a viewport of (0, 0, 200,
     * 100) has centre (100, 50), so an item at (130, 90) is 50 away. It returns early while no
     * viewport has been reported.
     */
    fun updateSubscriptions(
        viewport: MutableState<Rect?>,
        subscribedUsers: MutableState<PersistentSet<UserId>>,
        bubbles: State<List<BoardItem>>,
    ) {
        val maxSubscriptions = roomConfig.videoCountLimit
        val currentViewport = viewport.value ?: return
        val center = Offset(
            (currentViewport.right - currentViewport.left) / 2f + currentViewport.left,
            (currentViewport.bottom - currentViewport.top) / 2f + currentViewport.top,
        )
        // Receive video only from the cameras closest to the middle of the visible area
        val visibleUsers = bubbles.value.asSequence()
            .filterIsInstance<BoardItem.CameraBoardItem>()
            .filter {
                val bubbleUserId = it.userId
                // Items without a user and the local user's own camera are never subscribed.
                bubbleUserId != null && bubbleUserId != userId
            }
            .sortedBy { hypot(it.position.x - center.x, it.position.y - center.y) }
            .map { UserId(it.userId!!) }
            .take(maxSubscriptions)
            .toSet()
        // removedUsers are the users subscribed before who are no longer among the nearest ones.
        val removedUsers = subscribedUsers.value - visibleUsers
        // Old minus removed plus visible always equals the visible set, so the stored
        // subscriptions become exactly the nearest users.
        subscribedUsers.value = (subscribedUsers.value - removedUsers + visibleUsers).toPersistentSet()
        val subscribeKeys = visibleUsers.map { TrackKey.AudioTrackKey(it.value) }
        val unsubscribeKeys = removedUsers.map { TrackKey.AudioTrackKey(it.value) }
        // The Janus stand-in sends every publisher's streams to each subscriber, so the keys are only logged: no
        // subscriber update request is sent.
        Timber.tag("RemoteMediaStreamManager")
            .d("Subscribed to: $subscribeKeys \nUnsubscribed from: $unsubscribeKeys")
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun present(): VideoRoomState {
        // Values from rememberRetained survive Circuit's retained recreation, such as a
        // configuration change; the plain remember values below start over.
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
        val viewport = rememberRetained { mutableStateOf<Rect?>(null) }

        // A null room means it has not loaded. That keeps roomActive false, blocks the flag resync
        // and makes videoStatus Disabled.
        val room = remember { roomRepository.observeRoom(arguments.roomId.token).map { it.result.value } }
            .collectAsState(null)
        val bubbles = remember {
            // A missing element list or result is shown as an empty board.
            bubbleRepository.observeElements(arguments.roomId.token).map { it?.result?.value ?: persistentListOf() }
        }.collectAsState(persistentListOf())
        // The item count is passed on when a new screen share item is placed.
        val bubbleCount = remember { derivedStateOf { bubbles.value.size } }
        // The local user's camera item is the first camera item with the local id. While it is
        // null, the mic and camera setters return at once.
        val cameraBubble = remember {
            derivedStateOf {
                bubbles.value.filterIsInstance<BoardItem.CameraBoardItem>().firstOrNull { it.userId == userId }
            }
        }
        val screenShareBubble = remember {
            derivedStateOf {
                bubbles.value.filterIsInstance<BoardItem.ScreenShareBoardItem>().firstOrNull { it.userId == userId }
            }
        }

        // Restarts only when the video flag changes, so a failed spawnCamera is not retried until
        // the flag changes again or present() re-enters composition.
        LaunchedEffect(videoEnabled.value) {
            if (videoEnabled.value && cameraBubble.value == null) {
                spawnCamera(false, false)
            }
        }

        // The members' audio levels and the remote streams' volumes: the WebRTC stand-in measures no level.
        val audioLevels = remember { mutableStateOf(persistentMapOf<UserId, Float>()) }
        val remoteStreams = remember { mutableStateOf(persistentMapOf<MediaStream.AudioStream.Adjustable, Float>()) }
        val connectionQualities = rememberRetained {
            mutableStateOf(persistentMapOf<UserId, ConnectionQuality>())
        }

        // Each update replaces that user's quality; the map is emptied when the connection returns
        // to Idle.
        LaunchedEffect(Unit) {
            roomEvents.qualityEvents.collect { update ->
                connectionQualities.value = connectionQualities.value.put(update.userId, update.quality)
            }
        }

        // Every new board list recomputes subscriptions; ViewportUpdated also recomputes them when
        // the viewport moves.
        LaunchedEffect(bubbles.value) {
            updateSubscriptions(viewport, subscribedUsers, bubbles)
        }

        // The Idle check and the one-second delay both happen before connect(), which checks Idle
        // again. Leaving composition during the delay cancels the connect.
        LaunchedEffect(Unit) {
            if (webRtcSession.connectionState.value != JanusConnection.ConnectionState.Idle.instance) return@LaunchedEffect
            delay(1000L)
            connect()
        }

        // The permission result is passed straight through, so a denial runs
        // setMicrophoneEnabled(false) and mutes everything.
        val microphonePermission = rememberPermissionState("android.permission.RECORD_AUDIO") { granted ->
            setMicrophoneEnabled(micEnabled, cameraBubble, scope, granted)
        }
        val cameraPermission = rememberPermissionState("android.permission.CAMERA") { granted ->
            setCameraEnabled(cameraEnabled, cameraBubble, scope, granted)
        }

        // Camera requests from room events are applied only while connected; a request that
        // arrives earlier is dropped, not queued.
        LaunchedEffect(Unit) {
            roomEvents.mediaEvents
                .map { it.cameraRequested }
                .collect { requested ->
                    if (isConnected.value) {
                        setCameraEnabled(cameraEnabled, cameraBubble, scope, requested)
                    }
                }
        }

        // When the room appears (and the call has its tracks: connected), the current mic and camera flags are
        // applied again, so the service, notification and repository match them.
        LaunchedEffect(room.value, isConnected.value) {
            if (room.value != null && isConnected.value) {
                setMicrophoneEnabled(micEnabled, cameraBubble, scope, micEnabled.value)
                setCameraEnabled(cameraEnabled, cameraBubble, scope, cameraEnabled.value)
            }
        }

        // A null result (for example, the user cancelled) does nothing. Otherwise the projection
        // data starts sharing and a screen share item is placed using the current viewport and
        // item count.
        val screenCaptureLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val data = result.data
            if (data != null) {
                webRtcSession.shareScreen(data)
                scope.launch {
                    bubbleRepository.startScreenShare(arguments.roomId.token, data, viewport.value, bubbleCount.value)
                }
            }
        }

        LaunchedEffect(Unit) {
            // Our screen share tile gone (closed here, by another member, or on leaving): the call's share ends with it.
            var shared = false
            // shared holds the previous value, so stopScreenShare runs only on a true-to-false
            // change and not on the first false emission.
            snapshotFlow { screenShareBubble.value != null }.collect { now ->
                if (shared && !now) webRtcSession.stopScreenShare()
                shared = now
            }
        }

        LaunchedEffect(Unit) {
            // Only changes to the camera item trigger this, because the snapshot block reads only
            // cameraBubble. A later change to the background removal flag alone does not move an
            // existing item off BACKGROUND_REMOVAL.
            snapshotFlow { cameraBubble.value }.collect { bubble ->
                if (bubble != null &&
                    bubble.effectType == BoardItem.EffectType.BACKGROUND_REMOVAL &&
                    !backgroundRemovalEnabled.value
                ) {
                    cycleEffect(scope, backgroundRemovalEnabled, bubble)
                }
            }
        }

        LaunchedEffect(Unit) {
            // Any Connected state sets isConnected. Only Idle also clears the mic, camera, quality
            // and subscription state; other states just make isConnected false.
            webRtcSession.connectionState.collect { state ->
                isConnected.value = state is JanusConnection.ConnectionState.Connected
                if (state == JanusConnection.ConnectionState.Idle.instance) {
                    micEnabled.value = false
                    cameraEnabled.value = false
                    connectionQualities.value = persistentMapOf()
                    subscribedUsers.value = persistentSetOf()
                }
            }
        }

        // Handles every UI action for the call. The capture work in StartStream, StopStream and
        // ReleaseStreamSurface runs here directly, not in a coroutine.
        val eventSink: (CallAction) -> Unit = { event ->
            when (event) {
                is CallAction.OnDismissCameraPermissionDialog -> {
                    showCameraRationale.value = false
                    if (event.goToSettings) {
                        navigator.openAppSettings(context.packageName)
                    }
                }

                is CallAction.OnDismissMicPermissionDialog -> {
                    showMicrophoneRationale.value = false
                    if (event.goToSettings) {
                        navigator.openAppSettings(context.packageName)
                    }
                }

                is CallAction.CycleClipType -> {
                    cycleEffect(scope, backgroundRemovalEnabled, event.element)
                }

                is CallAction.ToggleAudio -> {
                    val enabled = event.value
                    // The requested value is logged before any permission check, so a toggle that
                    // ends up in a dialog or request is still counted.
                    analytics.trackMicrophoneToggled(enabled)
                    // Turning off needs no permission. Turning on follows the order: granted, then
                    // the rationale dialog, then a system request, whose callback finishes the
                    // toggle.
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

                is CallAction.ToggleVideo -> {
                    val enabled = event.value
                    analytics.trackCameraToggled(enabled)
                    if (!enabled) {
                        setCameraEnabled(cameraEnabled, cameraBubble, scope, false)
                    } else if (cameraPermission.status.isGranted) {
                        setCameraEnabled(cameraEnabled, cameraBubble, scope, true)
                    } else if (cameraPermission.status.shouldShowRationale) {
                        showCameraRationale.value = true
                    } else {
                        cameraPermission.launchPermissionRequest()
                    }
                }

                is CallAction.ToggleScreenshare -> {
                    // screenShareBubble only matches the local user's items, so isSelf is always
                    // true here and this closes the local user's own share. With no share item, a
                    // capture intent is launched; checkNotNull throws if MediaProjectionManager is
                    // unavailable.
                    val screenShare = screenShareBubble.value
                    if (screenShare != null) {
                        val shareUserId = screenShare.userId
                        if (shareUserId != null) {
                            val isSelf = shareUserId == userId
                            scope.launch {
                                bubbleRepository.closeScreenShare(arguments.roomId.token, screenShare, shareUserId, isSelf)
                            }
                        }
                    } else {
                        val projectionManager = checkNotNull(
                            ContextCompat.getSystemService(context, MediaProjectionManager::class.java),
                        )
                        screenCaptureLauncher.launch(projectionManager.createScreenCaptureIntent())
                    }
                }

                is CallAction.SetAudioVolume -> {
                    // The stream must be Adjustable; any other type fails the cast. Volume uses
                    // the same FrontCameraKey per user as ViewportUpdated, so the two write the
                    // same entry.
                    val source = event.audioStream as MediaStream.AudioStream.Adjustable
                    webRtcManager.setVolume(CameraKey.FrontCameraKey(source.userId), event.volume)
                }

                is CallAction.StartStream -> {
                    val bubble = event.element
                    val bubbleUserId = bubble.userId
                    val surfaceTexture = event.surfaceTexture
                    val effect = bubble.effectType
                    val manager = webRtcManager
                    // A remote item uses the item's effect alone to decide background removal. The
                    // local item also needs the flag to be on. An item without a user falls into
                    // this branch and does nothing.
                    if (bubbleUserId == null || bubbleUserId != userId) {
                        val remoteUserId = bubble.userId
                        if (remoteUserId != null) {
                            manager.attachRenderer(
                                surfaceTexture,
                                TrackKey.AudioTrackKey((remoteUserId)),
                                effect == BoardItem.EffectType.BACKGROUND_REMOVAL,
                            )
                        }
                    } else {
                        val removeBackground =
                            backgroundRemovalEnabled.value && effect == BoardItem.EffectType.BACKGROUND_REMOVAL
                        val media = manager.mediaSession
                        val rendererKey = StreamIdsKt.toStreamId(media.userId, false)
                        val currentRenderer = media.localRenderer
                        val rendererPool = media.rendererRegistry
                        // The old local renderer is detached and released first, so the local
                        // track feeds only the renderer for the new surface.
                        if (currentRenderer != null) {
                            media.localVideoTrack.removeSink(currentRenderer)
                            rendererPool.releaseRenderer(rendererKey)
                        }
                        val videoConfig = media.scopeHolder
                        val size = videoConfig.baseSize
                        // The surface buffer is a square of baseSize on each side, which matches
                        // the aspect ratio of 1 set below.
                        surfaceTexture.setDefaultBufferSize(size, size)
                        val renderer = rendererPool.createRenderer(surfaceTexture, rendererKey, removeBackground)
                        val fps = videoConfig.frameRate
                        renderer.setFpsReduction(fps.toFloat())
                        renderer.setMirror(true)
                        renderer.setLayoutAspectRatio(1.0f)
                        media.localVideoTrack.addSink(renderer)
                        media.localRenderer = renderer
                        val hasPermission = ContextCompat.checkSelfPermission(
                            manager.context,
                            "android.permission.CAMERA",
                        ) == PackageManager.PERMISSION_GRANTED
                        if (hasPermission) {
                            // The video track is added to the peer connection only once;
                            // videoTrackAdded stops later StartStream calls from adding it again.
                            if (!media.videoTrackAdded) {
                                media.peerConnection.addTrack(media.localVideoTrack)
                                media.videoTrackAdded = true
                            }
                            // The label lets a failed SurfaceTextureHelper skip only the capture
                            // setup. The tracker and notification updates after this block still
                            // run.
                            run startCapture@{
                                if (media.videoCapturer == null) {
                                    val helper = SurfaceTextureHelper.create("cap", media.eglBase.eglBaseContext)
                                    if (helper == null) {
                                        Timber.tag("WebRTC").e("Failed to startVideoSource.")
                                        return@startCapture
                                    }
                                    media.surfaceTextureHelper = helper
                                    val selector = media.cameraSource
                                    val enumerator = selector.cameraEnumerator
                                    val hasFrontCamera = enumerator.deviceNames.any { enumerator.isFrontFacing(it) }
                                    val cameras = selector.cameraEnumerator
                                    // Picks the first front-facing camera when the device has one,
                                    // and otherwise the first camera that is not front-facing.
                                    // With no camera at all there is no capturer.
                                    val deviceName = cameras.deviceNames.firstOrNull {
                                        cameras.isFrontFacing(it) == hasFrontCamera
                                    }
                                    // With no camera, videoCapturer stays null, and the later
                                    // initialize and startCapture calls are skipped by the safe
                                    // calls.
                                    media.videoCapturer = deviceName?.let { cameras.createCapturer(it, null) }
                                    // Frames go through this observer into the video source, so an
                                    // existing background remover can process them before they are
                                    // sent.
                                    val observer = FrameSinkCapturerObserver(media.videoSource.capturerObserver)
                                    media.frameObserver = observer
                                    val processor = media.backgroundRemover
                                    if (processor != null) {
                                        observer.setProcessor(processor)
                                    }
                                    media.videoCapturer?.initialize(media.surfaceTextureHelper, media.context, media.frameObserver)
                                }
                                // Capture starts only when the track is disabled, so a repeated
                                // StartStream with the camera already running does not restart it.
                                if (!media.localVideoTrack.enabled()) {
                                    media.localVideoTrack.setEnabled(true)
                                    val captureSize = videoConfig.baseSize
                                    val resolution = Size3(captureSize, captureSize)
                                    // Capture dimensions are rounded down to multiples of 16
                                    val aligned = Size3(resolution.width / 16 * 16, resolution.height / 16 * 16)
                                    media.videoCapturer?.startCapture(aligned.width, aligned.height, fps)
                                }
                            }
                            val tracker = manager.scope
                            tracker.setEnabled(MediaKind2.VIDEO, true)
                            val connector = manager.permissionState
                            // paused is set to true while local video runs and is passed to the
                            // notification as is.
                            connector.paused = true
                            connector.service?.service?.updateNotification(connector.roomName, connector.active, true, connector.initialized)
                        }
                        // Without CAMERA permission, the flag is cleared and the system request is
                        // launched; its callback calls setCameraEnabled with the result.
                        if (!hasPermission) {
                            cameraEnabled.value = false
                            cameraPermission.launchPermissionRequest()
                        }
                    }
                }

                is CallAction.StopStream -> {
                    val bubbleUserId = event.element.userId
                    val manager = webRtcManager
                    // A remote item only drops its renderer. The local item clears the camera flag
                    // and stops capture only if the track is enabled. The capturer object is kept,
                    // so the next StartStream skips creating it.
                    if (bubbleUserId == null || bubbleUserId != userId) {
                        if (bubbleUserId != null) {
                            val key = TrackKey.AudioTrackKey((bubbleUserId))
                            manager.removeRenderer(key)
                        }
                    } else {
                        cameraEnabled.value = false
                        val media = manager.mediaSession
                        val rendererKey = StreamIdsKt.toStreamId(media.userId, false)
                        if (media.localVideoTrack.enabled()) {
                            media.localVideoTrack.setEnabled(false)
                            media.videoCapturer?.stopCapture()
                            val renderer = media.localRenderer
                            if (renderer != null) {
                                media.localVideoTrack.removeSink(renderer)
                                media.rendererRegistry.releaseRenderer(rendererKey)
                            }
                        }
                        val tracker = manager.scope
                        tracker.setEnabled(MediaKind2.VIDEO, false)
                        val connector = manager.permissionState
                        connector.paused = false
                        connector.service?.service?.updateNotification(connector.roomName, connector.active, false, connector.initialized)
                    }
                }

                is CallAction.ReleaseStreamSurface -> {
                    // Only releases drawing surfaces and does not stop capture. A local camera
                    // item releases its renderer and texture. Remote camera items use
                    // AudioTrackKey and remote screen shares use VideoTrackKey. The local user's
                    // own screen share item does nothing here.
                    val bubble = event.element
                    if (bubble.userId != null) {
                        val bubbleUserId = bubble.userId
                        val isSelf = bubbleUserId != null && bubbleUserId == userId
                        val manager = webRtcManager
                        if (isSelf && bubble is BoardItem.CameraBoardItem) {
                            val media = manager.mediaSession
                            val rendererKey = StreamIdsKt.toStreamId(media.userId, false)
                            val renderer = media.localRenderer
                            if (renderer != null) {
                                media.localVideoTrack.removeSink(renderer)
                                val rendererPool = media.rendererRegistry
                                rendererPool.releaseRenderer(rendererKey)
                                rendererPool.releaseTexture(rendererKey)
                            }
                        } else if (!isSelf && bubble is BoardItem.CameraBoardItem) {
                            manager.removeRenderer(TrackKey.AudioTrackKey((bubble.userId!!)))
                        } else if (!isSelf && bubble is BoardItem.ScreenShareBoardItem) {
                            manager.removeRenderer(TrackKey.VideoTrackKey((bubble.userId!!)))
                        }
                    }
                }

                is CallAction.StartScreenshare -> {
                    // Attaching the screen share runs in a coroutine, with isSelf telling the
                    // manager whether this is the local user's share.
                    val surfaceTexture = event.surfaceTexture
                    val bubbleUserId = event.element.userId
                    if (bubbleUserId != null) {
                        val isSelf = bubbleUserId == userId
                        scope.launch {
                            webRtcManager.attachScreenShare(surfaceTexture, bubbleUserId, isSelf)
                        }
                    }
                }

                is CallAction.StopScreenshare -> {
                    val bubble = event.element
                    val bubbleUserId = bubble.userId
                    if (bubbleUserId != null) {
                        val isSelf = bubbleUserId == userId
                        scope.launch {
                            bubbleRepository.closeScreenShare(arguments.roomId.token, bubble, bubbleUserId, isSelf)
                        }
                    }
                }

                is CallAction.ViewportUpdated -> {
                    // Stores the viewport, sets a volume for each remote camera user, and then
                    // recomputes subscriptions against the new viewport.
                    val visibleArea = event.bounds
                    viewport.value = visibleArea
                    val cameras = bubbles.value.asSequence()
                        .filterIsInstance<BoardItem.CameraBoardItem>()
                        .filter { it.userId != null && it.userId != userId }
                    for (bubble in cameras) {
                        val manager = webRtcManager
                        val bubbleUserId = bubble.userId!!
                        val source = CameraKey.FrontCameraKey((bubbleUserId))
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
                            // Volume is 1 / max(d × 0.0027777778, 1), where d is the distance
                            // beyond the viewport edges. At d = 720 the product is 2, so the
                            // volume is 0.5. Any d up to 360 keeps full volume.
                            1.0f / (outside.getDistance() * 0.0027777778f).coerceAtLeast(1.0f)
                        }
                        manager.setVolume(source, volume)
                    }
                    updateSubscriptions(viewport, subscribedUsers, bubbles)
                }
            }
        }

        val roomActive = remember { derivedStateOf { room.value != null } }
        val speakingAllowed = remember { derivedStateOf { room.value?.allowVoice == true } }
        // Video is Disabled until the room is loaded and the call is connected, then Off or On.
        // The local quality defaults to GOOD when no quality event has arrived for the local user.
        val videoStatus = remember {
            derivedStateOf {
                if (roomActive.value && isConnected.value) {
                    if (!cameraEnabled.value) {
                        VideoState.Off.INSTANCE
                    } else {
                        val quality = connectionQualities.value.getOrDefault(UserId(userId), ConnectionQuality.GOOD)
                        VideoState.On(quality)
                    }
                } else {
                    VideoState.Disabled.INSTANCE
                }
            }
        }
        // A missing room makes allowVoice count as false, so the mic shows Disabled until the room
        // allows voice and the call is connected.
        val audioStatus = remember {
            derivedStateOf {
                if (isConnected.value && speakingAllowed.value) {
                    if (micEnabled.value) MicToggleState.On.instance else MicToggleState.Off.instance
                } else {
                    MicToggleState.Disabled.instance
                }
            }
        }

        // Nothing in this presenter writes audioLevels or remoteStreams, so both are returned as
        // the empty maps they start as.
        return VideoRoomState(
            userId,
            isConnected.value,
            showCameraRationale.value,
            showMicrophoneRationale.value,
            videoStatus.value,
            audioStatus.value,
            connectionQualities.value,
            subscribedUsers.value.toPersistentList(),
            screenShareBubble.value,
            audioLevels.value,
            remoteStreams.value,
            eventSink,
        )
    }
}
