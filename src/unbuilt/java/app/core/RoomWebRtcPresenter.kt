/*
 * Holds the function and collector objects used by a room's WebRTC presenter. The objects cover
 * these tasks: placing a screen share thumbnail from a capture result, syncing the local mute and
 * video flags with the room, and switching renderer shaders and the local background remover by
 * each camera item's effect. They also start session logging and compute connection qualities per
 * user. Each object keeps the Compose states it reads or writes, and is handed to launch, collect
 * or snapshotFlow. Quality collectors act only while isConnected is true. The local user's own
 * quality entry is written by ConnectionStateCollector; remote entries come from
 * QualityStateCollector.
 */
package app.core

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RoomWebRtcPresenter(
    private val analytics: Analytics,
    private val eventSource: EventSource,
    private val janusRepository: BucketStatsBuilder,
    private val webRtcFactory: StreamController,
    private val userId: String
) {

    /**
     * Handles the screen capture result. It ignores anything but RESULT_OK and any time the board
     * bounds are unknown. Otherwise it sizes and centres a thumbnail, then launches
     * PlaceThumbnailCoroutine.
     */
    private inner class ThumbnailPlacer(
        private val boardBoundsState: MutableState<BpRect?>,
        private val scope: CoroutineScope,
        private val thumbnailCount: State<Int>
    ) : (ActivityResult) -> Unit {
        override fun invoke(event: ActivityResult) {
            if (event.resultCode == Activity.RESULT_OK) {
                val boardBounds = boardBoundsState.value
                if (boardBounds != null) {
                    val boardWidth = boardBounds.right - boardBounds.left
                    val boardHeight = boardBounds.bottom - boardBounds.top
                    val scaledWidth = boardWidth * 0.5f
                    val scaledHeight = 0.5f * boardHeight
                    val minSize = BoardItem.ScreenShareBoardItem.MIN_SIZE

                    // When both halves are at least MIN_SIZE, the thumbnail is half the board.
                    // Otherwise the wider half is raised to at least MIN_SIZE and the other side
                    // keeps the ratio. For example, if the minimum were 90, a 60×30 half-size
                    // would become 90×45. A 300×50 half-size stays as it is, because its wider
                    // side already meets the minimum.
                    val imageSize = if (scaledWidth >= minSize && scaledHeight >= minSize) {
                        // The board is large enough: place the thumbnail at half the board's size
                        BpSize(
                            BpDp(scaledWidth).coerceAtLeast(BpDp(minSize)).value,
                            BpDp(scaledHeight).coerceAtLeast(BpDp(minSize)).value
                        )
                    } else if (scaledWidth > scaledHeight) {
                        // Fit the width and keep the board's aspect ratio
                        val newWidth = BpDp(scaledWidth).coerceAtLeast(BpDp(minSize)).value
                        BpSize(newWidth, newWidth / scaledWidth * scaledHeight)
                    } else {
                        // Fit the height and keep the board's aspect ratio
                        val newHeight = BpDp(scaledHeight).coerceAtLeast(BpDp(minSize)).value
                        BpSize(newHeight / scaledHeight * scaledWidth, newHeight)
                    }

                    val boardCenterX = boardWidth / 2f + boardBounds.left
                    val boardCenterY = boardHeight / 2f + boardBounds.top

                    // The offset is the thumbnail's top-left corner, chosen so that its centre
                    // lands on the board centre.
                    val imageData = BpOffset(
                        boardCenterX - imageSize.width / 2.0f,
                        boardCenterY - imageSize.height / 2.0f
                    )

                    // A RESULT_OK result without data throws here, after the size has already been
                    // computed.
                    val data = checkNotNull(event.data)

                    scope.launch(
                        block = PlaceThumbnailCoroutine(
                            this@RoomWebRtcPresenter,
                            imageData,
                            imageSize,
                            data,
                            thumbnailCount,
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Each call returns a new state holding null.
     */
    object EmptyStateFlowProvider : () -> MutableState<BpRect?> {
        override fun invoke(): MutableState<BpRect?> {
            return mutableStateOf(null)
        }
    }

    /**
     * Each call returns a new state holding false.
     */
    object VideoFlagDefault : () -> MutableState<Boolean> {
        override fun invoke(): MutableState<Boolean> {
            return mutableStateOf(false)
        }
    }

    /**
     * Each call returns a new state holding false, separate from the one given by
     * VideoFlagDefault.
     */
    object MuteFlagDefault : () -> MutableState<Boolean> {
        override fun invoke(): MutableState<Boolean> {
            return mutableStateOf(false)
        }
    }

    /**
     * Keeps camera items whose userId is not the local id wrapped in UserId; items with a null
     * userId also pass.
     */
    private class ThumbnailFilter(
        private val presenter: RoomWebRtcPresenter
    ) : (BoardItem.CameraBoardItem) -> Boolean {
        override fun invoke(value: BoardItem.CameraBoardItem): Boolean {
            return value.userId != UserId(presenter.userId)
        }
    }

    /**
     * Collects a snapshotFlow of the user-to-background-removal map. snapshotFlow emits only when
     * the map changes, so renderers are reconfigured only when some item's effect or user set
     * changes.
     */
    private inner class RendererConfigCoroutine(
        private val thumbnailBoardItems: State<ImmutableList<BoardItem>>,
        private val videoChatBoardItem: State<BoardItem.CameraBoardItem?>,
        private val remoteList: State<Boolean>,
        private val scope: CoroutineScope
    ) : suspend (CoroutineScope) -> Unit {

        // Maps every camera item with a user to whether background removal is its effect
        private inner class BackgroundRemovalMapper(
            private val boardItems: State<ImmutableList<BoardItem>>
        ) : () -> ImmutableMap<UserId, Boolean> {
            /**
             * When two camera items share a user, associate keeps the later item's value.
             */
            override fun invoke(): ImmutableMap<UserId, Boolean> {
                return boardItems.value
                    .filterIsInstance<BoardItem.CameraBoardItem>()
                    .filter { it.userId != null }
                    .associate { item ->
                        item.userId!! to (item.effectType == BoardItem.EffectType.BACKGROUND_REMOVAL)
                    }
                    .toImmutableMap()
            }
        }

        private inner class RendererConfigCollector(
            private val remoteList: State<Boolean>,
            private val videoChatBoardItem: State<BoardItem.CameraBoardItem?>,
            private val scope: CoroutineScope
        ) : FlowCollector<ImmutableMap<UserId, Boolean>> {
            override suspend fun emit(value: ImmutableMap<UserId, Boolean>) {

                // When the entry looked up for the local user is true and remoteList is false,
                // this emission only calls stopNativeBackgroundRemoval. No shaders or remover
                // change, and nothing happens if the local user has no camera item.
                if (valueForUser(userId, value) == true && !remoteList.value) {
                    val videoBoardItem = videoChatBoardItem.value

                    if (videoBoardItem != null) {
                        stopNativeBackgroundRemoval(
                            this@RoomWebRtcPresenter,
                            scope,
                            remoteList,
                            videoBoardItem
                        )
                    }
                } else {
                    val streamAgent = webRtcFactory

                    // Each user becomes a remote stream key, and keyOf turns it into the PeerId
                    // used for both lookups. Users without a drawer or renderer are skipped by the
                    // safe calls.
                    val streamMap = value.mapKeys { PeerStream.Remote(it.key.value) }

                    val rendererBundle = streamAgent.streamRegistry

                    streamMap.forEach { (streamKey, isAlive) ->
                        val peerId = StreamRegistry.keyOf(streamKey)
                        val downstreamList = rendererBundle.rendererStore
                        val renderers = downstreamList.renderers
                        val registry = downstreamList.drawers

                        // Users with background removal get the mask shaders and an aspect ratio
                        // of 0. All others get the plain shaders and an aspect ratio of 1.
                        if (isAlive) {
                            registry[PeerId(peerId)]?.setShaders(vertexShader2, fragmentShader2)

                            renderers[PeerId(peerId)]?.setLayoutAspectRatio(0f)
                        } else {
                            registry[PeerId(peerId)]?.setShaders(vertexShader1, fragmentShader1)

                            renderers[PeerId(peerId)]?.setLayoutAspectRatio(1f)
                        }
                    }

                    val localVideo = streamAgent.localVideo

                    // The remover is used only on API 24 (N) and above. When the local user's
                    // entry is true, an existing remover is reused, or a 256×256 one is created,
                    // and it is set on the sink at every such emission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val userStreamKey = streamAgent.localUserId

                        if (value[UserId(userStreamKey)] == true) {
                            val eglContext = localVideo.eglContext
                            localVideo.backgroundRemover = (localVideo.backgroundRemover ?: BackgroundRemover(
                                eglContext.eglBase,
                                eglContext.context,
                                256,
                                256
                            )).also { localVideo.videoSink?.setProcessor(it) }
                            return
                        }
                    }

                    // In all other cases the remover is dropped and the sink's processor is
                    // released and cleared.
                    localVideo.backgroundRemover = null
                    localVideo.videoSink?.let { sink ->
                        sink.processor?.release()
                        sink.processor = null
                    }
                }
            }
        }

        override suspend fun invoke(receiver: CoroutineScope) {
            snapshotFlow(BackgroundRemovalMapper(thumbnailBoardItems))
                .collect(
                    RendererConfigCollector(
                        remoteList = remoteList,
                        videoChatBoardItem = videoChatBoardItem,
                        scope = scope
                    )
                )
        }
    }

    /**
     * Returns at once until room info exists. It only passes false, so it clears the local mute or
     * video-off flag when the room no longer has it and never sets either flag.
     */
    class FlagSyncCoroutine(
        private val roomInfoState: State<RoomInfo?>,
        private val localRoomMuted: MutableState<Boolean>,
        private val videoChatBoardItem: State<BoardItem.CameraBoardItem?>,
        private val presenter: RoomWebRtcPresenter,
        private val localVideoOff: MutableState<Boolean>,
        private val scope: CoroutineScope
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(receiver: CoroutineScope) {
            val roomInfo = roomInfoState.value ?: return

            if (localRoomMuted.value && !roomInfo.muted) {
                stopNativeMuteOrUnmute(localRoomMuted, videoChatBoardItem, presenter, scope, false)
            }

            if (localVideoOff.value && !roomInfo.videoOff) {
                stopNativeVideoOnOrOff(localVideoOff, videoChatBoardItem, presenter, scope, false)
            }
        }

    }

    /**
     * Starts session logging for the given session with the local user's id.
     */
    private class SessionCleanupCoroutine(
        private val roomWebRtcPresenter: RoomWebRtcPresenter
    ) : suspend (SessionId) -> Unit {

        override suspend fun invoke(sessionId: SessionId) {
            roomWebRtcPresenter.janusRepository.startSessionLogging(
                sessionId = sessionId,
                userId = roomWebRtcPresenter.userId
            )
        }
    }

    /**
     * Used only while connected. It computes a quality for each remote camera item from its video
     * and audio stats and merges the result, replacing those users' entries and keeping all
     * others. For example, an item with POOR video that is video-off and has CRITICAL audio while
     * unmuted gets CRITICAL.
     */
    class QualityStateCollector(
        private val isConnected: MutableState<Boolean>,
        private val boardItems: State<ImmutableList<BoardItem>>,
        private val presenter: RoomWebRtcPresenter,
        private val connectionQualities: MutableState<ImmutableMap<UserId, ConnectionQuality>>
    ) : FlowCollector<ImmutableMap<StatsKey, ConnectionQuality>> {
        override suspend fun emit(value: ImmutableMap<StatsKey, ConnectionQuality>) {
            if (isConnected.value) {
                val qualities = boardItems.value
                    .asSequence()
                    .filterIsInstance<BoardItem.CameraBoardItem>()
                    .filter(ThumbnailFilter(presenter))
                    .associate { item ->
                        val userId = checkNotNull(item.userId)
                        val videoQuality = value[videoStatsKey(StatsTrack.Video.Remote(userId))]
                        val audioQuality = value[audioStatsKey(StatsTrack.Audio.Remote(userId))]
                        userId to
                                when {
                                    // Good video quality wins outright. Poor or critical video
                                    // counts only while the item has video on, and poor or
                                    // critical audio only while it is unmuted. Everything else,
                                    // including stats missing from the map, reports GOOD.
                                    videoQuality == ConnectionQuality.GOOD -> ConnectionQuality.GOOD
                                    !item.videoOff && videoQuality == ConnectionQuality.POOR -> ConnectionQuality.POOR
                                    !item.videoOff && videoQuality == ConnectionQuality.CRITICAL -> ConnectionQuality.CRITICAL
                                    !item.muted && audioQuality == ConnectionQuality.POOR -> ConnectionQuality.POOR
                                    !item.muted && audioQuality == ConnectionQuality.CRITICAL -> ConnectionQuality.CRITICAL
                                    else -> ConnectionQuality.GOOD
                                }
                    }
                connectionQualities.value = (connectionQualities.value + qualities).toImmutableMap()
            }
        }
    }

    /**
     * isConnected is checked only once, when this starts. If it is false, the coroutine ends and
     * does not react to a later connection.
     */
    private class SessionWatchCoroutine(
        private val isConnected: State<Boolean>,
        private val videoChatBoardItem: State<BoardItem.CameraBoardItem?>,
        private val presenter: RoomWebRtcPresenter
    ) : suspend (CoroutineScope) -> Unit {

        private class SessionIdProvider(
            private val videoChatBoardItem: State<BoardItem.CameraBoardItem?>
        ) : () -> SessionId? {
            override fun invoke(): SessionId? {
                // Only the local user's camera item supplies the session id, and a null item or id
                // is filtered out before collection.
                return videoChatBoardItem.value?.sessionId
            }
        }

        override suspend fun invoke(receiver: CoroutineScope) {
            if (isConnected.value) {
                // collectLatest cancels the logging call for the old session when the session id
                // changes.
                snapshotFlow(SessionIdProvider(videoChatBoardItem))
                    .filterNotNull()
                    .collectLatest(SessionCleanupCoroutine(presenter))
            }
        }
    }

    /**
     * Handles the local connection quality. It is logged to analytics with the session id (which
     * may be null), network availability and network type, then stored under the local user's id.
     * On CRITICAL quality it also calls stopNativeMuteOrUnmute with false.
     */
    class ConnectionStateCollector(
        private val presenter: RoomWebRtcPresenter,
        private val isConnected: MutableState<Boolean>,
        private val videoChatBoardItem: State<BoardItem.CameraBoardItem?>,
        private val connectionQualities: MutableState<ImmutableMap<UserId, ConnectionQuality>>,
        private val scope: CoroutineScope,
        private val localRoomMuted: MutableState<Boolean>
    ) : FlowCollector<ConnectionQuality> {
        override suspend fun emit(value: ConnectionQuality) {

            if (isConnected.value) {
                val roomWebRtcPresenter = presenter
                val sessionId = videoChatBoardItem.value?.sessionId
                val eventSource = roomWebRtcPresenter.eventSource

                roomWebRtcPresenter.analytics.trackConnectionQuality(
                    sessionId,
                    eventSource.network.isAvailable.value,
                    eventSource.networkType(),
                    value
                )

                connectionQualities.value =
                    (connectionQualities.value + (UserId(roomWebRtcPresenter.userId) to value)).toImmutableMap()

                if (value == ConnectionQuality.CRITICAL) {
                    stopNativeMuteOrUnmute(
                        localRoomMuted,
                        videoChatBoardItem,
                        roomWebRtcPresenter,
                        scope,
                        false
                    )
                }
            }
        }
    }


    /**
     * The shader pairs below are chosen per user by RendererConfigCollector; pair 2 is for users
     * whose camera item uses background removal.
     */
    companion object {

        // Plain pass-through shaders
        private const val vertexShader1 =
            "\n    varying vec2 tc;\n    \n    attribute vec4 in_pos;\n    attribute vec4 in_tc;\n    \n    uniform mat4 tex_mat;\n    \n    void main() {\n        gl_Position = in_pos;\n        tc = (tex_mat * in_tc).xy;\n    }\n"

        private const val fragmentShader1 =
            "\n    void main() {\n        gl_FragColor = sample(tc);\n    }\n"

        // Shaders for frames whose second half carries the alpha mask
        private const val vertexShader2 =
            "\n    varying vec2 tc;\n    \n    attribute vec4 in_pos;\n    attribute vec4 in_tc;\n    uniform mat4 tex_mat;\n\n    void main() {\n        gl_Position = vec4(in_pos.x, in_pos.y * 2.0 + 1.0, in_pos.z, in_pos.w);\n        tc = (tex_mat * in_tc).xy;\n    }\n"

        /**
         * Alpha is 0 where tc.y is at most 0.5. Above that, alpha is the red value sampled 0.5
         * lower, times 1.5, so a red value of 0.4 gives an alpha of 0.6.
         */
        private const val fragmentShader2 =
            "\n  void main() {\n      float alpha = 0.0;\n      if(tc.y > 0.5) {\n          alpha = sample(vec2(tc.x, tc.y - 0.5)).r * 1.5;\n      }\n      vec4 colors = sample(tc);\n      colors.a = alpha;\n      gl_FragColor = colors;\n  }\n"

        private fun stopNativeMuteOrUnmute(
            state: MutableState<Boolean>,
            videoChatBoardItem: State<BoardItem.CameraBoardItem?>,
            presenter: RoomWebRtcPresenter,
            scope: CoroutineScope,
            value: Boolean
        ) {
            TODO()
        }

        private fun stopNativeBackgroundRemoval(
            presenter: RoomWebRtcPresenter,
            scope: CoroutineScope,
            remoteList: State<Boolean>,
            videoChatBoardItem: BoardItem.CameraBoardItem
        ) {
            TODO()
        }

        private fun stopNativeVideoOnOrOff(
            state: MutableState<Boolean>,
            videoChatBoardItem: State<BoardItem.CameraBoardItem?>,
            presenter: RoomWebRtcPresenter,
            scope: CoroutineScope,
            value: Boolean
        ) {
            TODO()
        }

        /**
         * Maps connection stats to a quality by calling toConnectionQuality on them.
         */
        object StateMapper : (ConnectionStats) -> ConnectionQuality {
            override fun invoke(value: ConnectionStats): ConnectionQuality {
                return value.toConnectionQuality()
            }
        }
    }


}
