package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.coroutines.launch

/** What the group's rooms screen shows: the group's rooms (id to name), the user's rooms that may move in, and events. */
data class GroupRoomsState(
    val rooms: List<Pair<String, String>>,
    val ownRooms: List<Pair<String, String>>,
    val isOwner: Boolean,
    val onEvent: (RoomEvent) -> Unit,
) : SearchState

/**
 * GroupRoomsScreen's presenter (GroupRoomsScreenFactory builds it; no file held it): the group's rooms by name
 * (RoomRepository), the user's own rooms outside the group (LobbyRepository); OnAddRoom moves one in (GroupRoomsLoader),
 * OnRemoveRoom takes one out.
 */
class GroupRoomsPresenter(
    val groupId: String,
    val groupsRepository: GroupsRepository,
    val repository: LobbyRepository,
    val navigator: Navigator,
    val roomRepository: RoomRepository,
    val userId: String,
) : Presenter<GroupRoomsState> {
    @Composable
    override fun present(): GroupRoomsState {
        val scope = rememberCoroutineScope()
        val group by remember { groupsRepository.getGroupFlow(GroupId(groupId)) }.collectAsState()
        val roomIds = group?.roomIds.orEmpty()
        val infos by remember(roomIds) { roomRepository.observe(roomIds) }.collectAsState()
        val lobby by remember { repository.lobbyState }.collectAsState()
        val rooms = roomIds.map { it.token to (infos[it]?.name ?: it.token) }
        val own = lobby.rooms.filter { it.ownerId == userId && it.groupId != groupId && RoomId(it.roomId) !in roomIds }
            .map { it.roomId to (it.title ?: it.roomId) }
        return GroupRoomsState(rooms, own, group?.role == GroupRole.OWNER) { event ->
            when (event) {
                is RoomEvent.GoBack -> navigator.pop()
                is RoomEvent.OnAddRoom -> scope.launch { GroupRoomsLoader(this@GroupRoomsPresenter, event).load(); groupsRepository.fetchGroup(GroupId(groupId), null) }
                is RoomEvent.OnRemoveRoom -> scope.launch { repository.removeRoom(groupId, event.roomId); groupsRepository.fetchGroup(GroupId(groupId), null) }
                else -> Unit
            }
        }
    }
}

/** The group's rooms (group_settings_hub_rooms), each removable by the owner behind a confirmation; the user's rooms to add. */
@Composable
fun GroupRooms(state: GroupRoomsState, modifier: Modifier) {
    var removing by remember { mutableStateOf<Pair<String, String>?>(null) }
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.group_settings_hub_rooms), fontSize = 20.sp)
        state.rooms.forEach { room ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(room.second, Modifier.weight(1f))
                if (state.isOwner) TextButton({ removing = room }) { Text(stringResource(R.string.group_rooms_remove)) }
            }
        }
        if (state.ownRooms.isNotEmpty()) Text(stringResource(R.string.group_rooms_add), fontSize = 16.sp)
        state.ownRooms.forEach { room -> TextButton({ state.onEvent(RoomEvent.OnAddRoom(room.first)) }) { Text(room.second) } }
    }
    val room = removing ?: return
    AlertDialog(
        onDismissRequest = { removing = null },
        confirmButton = { TextButton({ removing = null; state.onEvent(RoomEvent.OnRemoveRoom(room.first)) }) { Text(stringResource(R.string.button_do_it)) } },
        dismissButton = { TextButton({ removing = null }) { Text(stringResource(R.string.button_no_way)) } },
        title = { Text(stringResource(R.string.group_settings_remove_room_title)) },
        text = { Text(stringResource(R.string.group_settings_remove_room_text)) },
    )
}
