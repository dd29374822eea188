// STAND-IN: the room's YouTube player element. The first commit draws it with YouTubeRoomView, a WebView
// page playing the video (a web player: a host program that can't load here); this plain stand-in sits at that view's
// edge: it shows the state the player code reads from the shared element (video, title, play state, position) and
// its play, pause and seek buttons send RoomMediaPlayerUpdates through the room's media player callback
// (RoomSessionCallbacks -> MediaPlayerStateUpdate), the path the web player's commands take. With no video yet it
// opens the video search sheet (YouTubeSearchSheet), whose pick is put on the player (setMediaPlayerVideo).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.ui.features.room.mediaplayer.YouTubeSearchSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.Optional as OptionalValue

/** What the player element asks of the room (the session's media player callback). */
sealed interface MediaPlayerAction {
    /** Open the video search for the player, its pick coming back under [resultKey]. */
    data class Search(val elementId: String, val resultKey: ResultKey) : MediaPlayerAction
    /** Put the picked video on its player. */
    data class SetVideo(val result: SearchResult) : MediaPlayerAction
    /** A member's play, pause or seek: the player's new shared state. */
    data class Update(val elementId: String, val update: RoomMediaPlayerUpdate) : MediaPlayerAction
}

/** The player's position in seconds now: while playing, the stored position plus the time since it was set. */
fun BoardItem.MediaPlayerItem.positionAt(nowMs: Long): Float =
    if (playerState == BoardItem.PlayerState.PLAYING && timestamp > 0) currentMediaTime + ((nowMs - timestamp) / 1000.0).toFloat().coerceAtLeast(0f)
    else currentMediaTime

/** The room's side of the player (RoomSessionCallbacks): opens the search, stores the video and each member's state. */
object MediaPlayerActions {
    fun handle(presenter: RoomPresenter, scope: CoroutineScope, action: Any?) {
        val roomId = presenter.roomScreen.roomId.token
        when (action) {
            is MediaPlayerAction.Search -> presenter.messageStore.navigate(YouTubeSearchSheet(ElementId(action.elementId), action.resultKey))
            is MediaPlayerAction.SetVideo -> scope.launch {
                presenter.repository.setMediaPlayerVideo(roomId, action.result.elementId.value, action.result.videoId, action.result.title)
            }
            is MediaPlayerAction.Update -> scope.launch { MediaPlayerStateUpdate(presenter.repository, roomId, action.elementId, action.update).run(scope) }
        }
    }
}

/** Puts a video on a player, cued at its start (BoardElementRepository's setMediaPlayerVideo: SetMediaPlayerVideoContinuation). */
suspend fun BoardElementRepository.setMediaPlayerVideo(boardId: String, elementId: String, videoId: String, title: String) =
    remoteSource.updateElement(boardId, elementId, BoardElementUpdate(
        type = OptionalValue.present(BoardElementTypes.ElementClass.MEDIA_PLAYER),
        updatedBy = OptionalValue.present(UserId(userId)),
        mediaType = OptionalValue.present(BoardElementTypes.MediaType.YOUTUBE),
        videoId = OptionalValue.present(videoId),
        title = OptionalValue.present(title),
        playerState = OptionalValue.present(BoardElementTypes.PlayerState.CUED),
        currentMediaTime = OptionalValue.present(0f),
        timestamp = OptionalValue.present(System.currentTimeMillis().toDouble()),
        changedBy = OptionalValue.present(UserId(userId)),
    ))

/** The player element's drawing (the stand-in for YouTubeRoomView's web player). */
class RoomPlayerStandIn(
    private val state: CanvasElementState<BoardItem.MediaPlayerItem>,
    private val userId: String,
    private val send: (Any?) -> Unit,
) : StateMachine {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun place(placement: ElementPlacement, modifier: Modifier) {
        if (!state.visible.value) return
        val item = state.getBoardItem()
        val search = ResultCallbacks.remember<SearchResult> { send(MediaPlayerAction.SetVideo(it)) }
        var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
        LaunchedEffect(item.playerState) {
            while (item.playerState == BoardItem.PlayerState.PLAYING) { delay(1000); now = System.currentTimeMillis() }
        }
        val position = item.positionAt(now)
        fun update(playerState: BoardItem.PlayerState, at: Float) =
            send(MediaPlayerAction.Update(item.id, RoomMediaPlayerUpdate(playerState, at.coerceAtLeast(0f), System.currentTimeMillis().toDouble(), userId)))
        Column(modifier.clip(RoundedCornerShape(8.dp)).background(Color(0xFF202020)).padding(6.dp)) {
            Text(stringResource(R.string.player_stand_in), color = Color(0xFFB0B0B0), fontSize = 10.sp)
            val open = { send(MediaPlayerAction.Search(item.id, ResultKey(search.name))) }
            if (item.videoId == null) {
                TextButton(open) { Text(stringResource(R.string.player_tap_to_search)) }
                return@Column
            }
            Text(item.title ?: item.videoId, color = Color.White, fontSize = 14.sp)
            Text(stringResource(R.string.player_state, item.playerState.name.lowercase(), position.toInt()), color = Color.White, fontSize = 12.sp)
            FlowRow {
                if (item.playerState == BoardItem.PlayerState.PLAYING) {
                    TextButton({ update(BoardItem.PlayerState.PAUSED, position) }) { Text(stringResource(R.string.player_pause)) }
                } else {
                    TextButton({ update(BoardItem.PlayerState.PLAYING, position) }) { Text(stringResource(R.string.player_play)) }
                }
                TextButton({ update(item.playerState, position - 10) }) { Text(stringResource(R.string.player_back)) }
                TextButton({ update(item.playerState, position + 10) }) { Text(stringResource(R.string.player_forward)) }
                TextButton(open) { Text(stringResource(R.string.player_change)) }
            }
        }
    }
}
