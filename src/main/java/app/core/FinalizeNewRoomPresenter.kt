package app.core

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fm.here.ui.features.createroom.CreateRoomAction
import fm.here.ui.features.createroom.FinalizeNewRoomScreen
import fm.here.ui.features.createroom.presentCoroutine
import kotlinx.coroutines.launch

/**
 * The finalize screen's presenter (written from its callers: FinalizeNewRoomFactory builds it, presentCoroutine
 * creates the room through it): Create runs presentCoroutine with the typed name and lock, GoBack goes back. The lock
 * can be chosen for a room of the user's own; a group's room takes the group's access.
 * [roomRepository] is the groups' repository and [groupRepository] the rooms', as presentCoroutine calls them.
 */
class FinalizeNewRoomPresenter(
    val analytics: Analytics,
    val chatRepository: ChatRepository,
    val roomRepository: GroupsRepository,
    val navigator: Navigator,
    val resources: Resources,
    val memberRepository: RoomMemberRepository,
    val groupRepository: RoomRepository,
    val screen: FinalizeNewRoomScreen,
    val userProfileRepository: UserProfileRepository,
) : Presenter<CreateRoomState> {
    @Composable
    override fun present(): CreateRoomState {
        val scope = rememberCoroutineScope()
        val isLoading = remember { mutableStateOf(false) }
        val isError = remember { mutableStateOf(false) }
        return CreateRoomState(isLoading.value, isError.value, screen is FinalizeNewRoomScreen.Standalone) { action ->
            when (action) {
                is CreateRoomAction.CreateRoom -> scope.launch { presentCoroutine(action, isLoading, isError) }
                else -> navigator.pop()
            }
        }
    }
}

/**
 * The finalize screen's state (written: RoomSetupLayout, CreateRoomTitleContent and the click handlers read it):
 * [busy] while the room is being made, [failed] when that failed, [lockOptionVisible] where the lock can be chosen; the
 * preview shows the fallback colour (no background is chosen here). [sendAction] takes the screen's actions.
 */
class CreateRoomState(
    @JvmField val busy: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val lockOptionVisible: Boolean,
    @JvmField val sendAction: (CreateRoomAction) -> Unit,
) : SearchState {
    @JvmField val backgroundColor: Any? = null
    @JvmField val backgroundUrl: String? = null
}
