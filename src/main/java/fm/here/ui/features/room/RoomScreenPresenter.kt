package fm.here.ui.features.room

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.Palette
import app.core.Presenter
import app.core.RoomPresenceManager
import app.core.RoomRepository
import app.core.RoomStore
import app.core.SearchState
import app.core.ExitRoomAction
import androidx.compose.runtime.Composer
import app.core.StateRenderer3
import org.koin.core.scope.Scope

/**
 * STAND-IN for RoomPresenter and its room canvas UI (RoomContent), which are not in the build: RoomPresenter.present()
 * builds its RoomState from about five hundred classes no file holds (element manager, layers, focus, cursors,
 * particles, the WebRTC and feed presenters ...). Meanwhile this presents what the room scope already serves: the
 * room (RoomRepository), who is in it (RoomStore's presence), and keeps the user's presence written
 * (RoomPresenceManager, created with the screen); leaving the screen exits the room (ExitRoomAction), which closes the
 * in-room scope (RoomScopeStarter) and with it the presence.
 */
class RoomScreenPresenter(
    private val screen: RoomScreen,
    private val roomScope: Scope,
) : Presenter<RoomScreenPresenter.State> {

    data class State(val title: String, val members: List<String>) : SearchState

    @Composable
    override fun present(): State {
        val roomId = screen.roomId.token
        val presence = remember { roomScope.get<RoomPresenceManager>() }
        val room by remember { roomScope.get<RoomRepository>().observeRoom(roomId) }.collectAsState()
        val members by remember { roomScope.get<RoomStore>().observeRoom(roomId) }.collectAsState()
        // Leaving the screen exits the room as RoomPresenter's view model does when cleared (ExitRoomAction): the
        // in-room scope closes at once, and with it the user's presence.
        val exit = remember { roomScope.get<ExitRoomAction>() }
        DisposableEffect(exit) { onDispose { exit.onCleared() } }
        val present = members.result.value?.values.orEmpty().sortedBy { it.name.orEmpty() }.map { it.name?.takeIf(String::isNotBlank) ?: it.id }
        return State(room.result.value?.name ?: "", present)
    }

    /** The room's name and the names of who is in it, over the room's backdrop. */
    object RoomUi : StateRenderer3<State> {
        @Composable
        override fun Content(state: State, modifier: Modifier) {
            Column(modifier.fillMaxSize().background(Color(Palette.background.toULong())).padding(24.dp)) {
                Text(state.title, color = Color.White, fontSize = 24.sp)
                Text("${state.members.size} here", color = Color.White.copy(alpha = 0.6f))
                state.members.forEach { Text(it, color = Color.White, fontSize = 18.sp) }
            }
        }

        override fun render(state: State, modifier: Modifier, composer: Composer, changed: Int) {
            val content: @Composable () -> Unit = { Content(state, modifier) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
