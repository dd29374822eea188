/*
 * Holds Compose state for a media player shown in a web view, and drives the player by posting
 * JSON web messages to its page. Construction starts four collectors in the given scope: a
 * one-second ticker passed through a filter flow, and snapshot flows for volume, shared player
 * state and bounds, with the bounds flow debounced. syncPlayback, sendCommand,
 * toggleSuggestionsState and updateBoundsVisibility all read playerInfo, which is a var, so they
 * act on whichever item was assigned most recently.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import fm.here.api.features.board.data.PlatformData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

class RoomMediaPlayerState(
    val webViewState: StateHolder<AppWebView?>,
    val mediaPlayerUrl: String,
    val coroutineScope: CoroutineScope,
    val onStateChanged: (PlayerEvent) -> Unit,
    val onCommand: (RoomMediaPlayerUpdate?, ElementKey) -> Unit,
    val title: String,
    val boundsProvider: ViewportTransform,
    val pageUrl: String,
    val suggestionsRepository: SuggestionsRepository,
    var playerInfo: BoardItem.MediaPlayerItem,
    val rememberedWebView: MutableState<AppWebView?>,
) {
    val timeProvider: TimeProvider = TimeProvider.UtcTimeProvider

    val playerStatus: MutableState<BoardItem.PlayerState> =
        mutableStateOf(BoardItem.PlayerState.UNSTARTED)
    val isInBounds: MutableState<Boolean> = mutableStateOf(false)

    val isHidden: MutableState<Boolean> = mutableStateOf(false)

    val position: MutableState<Duration> = mutableStateOf(0.seconds)
    val suggestions: MutableState<ImmutableList<PlatformRepository>> = mutableStateOf(
        persistentListOf()
    )

    val isEnded: MutableState<Boolean> = mutableStateOf(false)
    val duration: MutableState<Duration> = mutableStateOf(0.seconds)
    /**
     * Float state that starts at half volume.
     */
    val volume = mutableFloatStateOf(0.5f)
    val isReady: MutableState<Boolean> = mutableStateOf(false)
    val isFullscreen: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Built with this before the init block runs, so every field above is already set but no
     * collector has started yet.
     */
    val webViewBridge: WebViewBridge = WebViewBridge(this)

    /**
     * Every collector is launched in coroutineScope, so cancelling that scope stops all of them.
     */
    init {
        val playbackTicker = ViewPreloader.tickerFlow(1.seconds)
        val playbackUpdateFlow = RoomMediaPlayerFilterFlow(playbackTicker, this)

        FlowHelpers.launchIn(
            OnEachFlow(PlaybackStateCollector(this, null), playbackUpdateFlow), coroutineScope
        )

        val volumeFlow = snapshotFlow(VolumeSourceGetter(this))
        FlowHelpers.launchIn(
            OnEachFlow(RoomMediaPlayerVolume(this, null), volumeFlow), coroutineScope
        )

        val playerUpdateFlow = snapshotFlow(SharedStateGetter(this))
        FlowHelpers.launchIn(
            OnEachFlow(PlayerUpdateHandler(this, null), MediaPlayerStateFlow(playerUpdateFlow)),
            coroutineScope
        )

        val suggestUpdate = snapshotFlow(BoundsGetter(this))
        // Rapid bounds changes collapse into one emission after 200 ms without a change, so
        // suggestions are not recomputed on every frame.
        val delayed =
            FlowHelpers.debounce(suggestUpdate, 200.milliseconds)
        FlowHelpers.launchIn(OnEachFlow(SuggestionsCollector(this, null), delayed), coroutineScope)
    }

    fun syncPlayback() {
        // A hidden player gets no Load command, and its suggestions state is left as it was.
        if (isHidden.value) return
        sendCommand(PlayerCommand.Load(title, playerInfo))
        toggleSuggestionsState(playerInfo.playerState)
    }

    fun sendCommand(command: PlayerCommand) {
        // Without a remembered web view, the command is dropped without any error.
        val webView = rememberedWebView.value ?: return

        val apiCommand = when (command) {
            is PlayerCommand.Load -> ApiCommand.Load(
                command.key,
                command.info.id,
                BoardConverters.toApiMediaItem(command.info)
            )

            is PlayerCommand.Play -> ApiCommand.Play(
                command.key,
                command.info.id,
                BoardConverters.toApiMediaItem(command.info)
            )

            is PlayerCommand.Update -> ApiCommand.Update(
                key = command.id, playerState = PlatformData(
                    playerState = BoardConverters.toApiPlatform(command.update.playerState),
                    currentMediaTime = command.update.currentMediaTime,
                    timestamp = command.update.timestamp,
                    timeSentAt = command.update.changedBy
                )
            )

            is PlayerCommand.Pause -> ApiCommand.Pause
            is PlayerCommand.Seek -> ApiCommand.Seek(
                body = ApiCommand.Seek.Body(
                    time = command.position.toLong(DurationUnit.SECONDS).toInt(),
                    options = ApiCommand.Seek.Body.Options(seekAhead = command.flag)
                )
            )

            is PlayerCommand.SetVolume -> ApiCommand.SetVolume(volume = command.volume)
            is PlayerCommand.Stop -> ApiCommand.Stop
        }

        // The command is encoded with ApiCommand.serializer() on whatever Json instance
        // ApiJson.json currently holds.
        val jsonString = ApiJson.json.value.encodeToString(
            ApiCommand.serializer(), apiCommand
        )
        val message = WebMessageCompat(jsonString)
        val uri = pageUrl.asUri()
        // The page URL is passed as the target origin, so the WebView delivers the message only if
        // the loaded page's origin matches it.
        WebViewCompat.postWebMessage(
            webView,
            message,
            uri
        )
    }

    fun updatePosition(newPosition: Duration) {
        position.value = newPosition
    }

    // Loads suggestions once playback has ended and none are loaded yet.
    fun toggleSuggestionsState(state: BoardItem.PlayerState) {
        // The flag is set before the check, so any state other than ENDED clears it again.
        isEnded.value = state == BoardItem.PlayerState.ENDED
        // Suggestions are fetched only if the list is still empty, and 9 are requested from the
        // repository.
        if (isEnded.value && suggestions.value.isEmpty()) {
            coroutineScope.launch {
                suggestions.value = suggestionsRepository.fetchSuggestions(
                    playerInfo.suggestionsKey, 9
                )
            }
        }
    }

    // The player counts as visible while it overlaps the viewport or is playing.
    fun updateBoundsVisibility() {
        val bounds = boundsProvider.bounds
        val startX = playerInfo.offset.x
        val endX = startX + playerInfo.size.width
        val startY = playerInfo.offset.y
        val endY = startY + playerInfo.size.height
        // The overlap test is strict on every side. For a player spanning x 100 to 300, a viewport
        // whose left edge is at 300 does not overlap it. Null bounds count as no overlap.
        val bod = bounds != null &&
            bounds.right > startX && endX > bounds.left && bounds.bottom > startY && endY > bounds.top
        // A playing player stays in bounds even after it scrolls fully out of the viewport.
        isInBounds.value =
            bod || playerInfo.playerState == BoardItem.PlayerState.PLAYING
        // Leaving the bounds resets isHidden, so syncPlayback is no longer blocked for this
        // player.
        if (!isInBounds.value) {
            isHidden.value = false
        }
    }
}
