package app.core

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.CircuitUiState
import fm.here.android.R
import fm.here.ui.features.chats.chat.ChatScreen
import fm.here.ui.features.groups.GroupScreen
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * What the group hub shows (GroupScreen): the group (null while it loads), its members, its rooms by name, the group's
 * chat (its presenter's state and UI, from the chats part), and where its events (ScreenEvent) go.
 */
data class GroupHubState(
    val group: GroupSummary2?,
    val members: List<DisplayUser>,
    val rooms: List<Pair<String, String>>,
    val chat: Pair<CircuitUiState, StateRenderer3<SearchState>>?,
    val onEvent: (ScreenEvent) -> Unit,
) : SearchState

/**
 * GroupScreen's presenter, in the place of the first commit's GroupChatStateHolder (its producers and screen state
 * no file holds): the group from GroupsRepository (fetched once), its members' profiles and rooms, the group chat
 * composed inside as GroupChatStateHolder composes its chat presenters, a picked background uploaded to the group,
 * and GroupScreenEventHandler for the hub's events.
 */
class GroupHubPresenter(
    @JvmField val navigator: Navigator,
    @JvmField val groupId: String,
    private val groups: GroupsRepository,
    private val profiles: UserProfileRepository,
    private val roomRepository: RoomRepository,
    @JvmField val preferences: LobbyConfig,
    @JvmField val factory: Analytics,
) : Presenter<GroupHubState> {
    @Composable
    override fun present(): GroupHubState {
        val scope = rememberCoroutineScope()
        val id = GroupId(groupId)
        val group by remember { groups.getGroupFlow(id) }.collectAsState()
        LaunchedEffect(Unit) {
            groups.fetchGroup(id, null)
            factory.trackGroupViewed(groupId)
        }
        val profilesState = remember(group?.memberIds) { profiles.observeUsers(group?.memberIds.orEmpty()) }.collectAsState()
        val members = remember { derivedStateOf { GroupCreationState.friendItems(profilesState.value.result.value, null) } }
        val roomIds = group?.roomIds.orEmpty()
        val infos by remember(roomIds) { roomRepository.observe(roomIds) }.collectAsState()
        val background = ResultCallbacks.remember<Uri> { uri ->
            scope.launch { groups.uploadCustomBackground(id, uri).onSuccess { groups.updateGroupImage(id, UpdatableField.Update.Set(it)) } }
        }
        val handler = remember {
            @Suppress("UNCHECKED_CAST")
            GroupScreenEventHandler(this, background, members) as (ScreenEvent) -> Unit
        }
        val chat = group?.chatId?.let { chatId -> key(chatId) { presentChat(ChatScreen.Existing(ChatId(chatId))) } }
        return GroupHubState(group, members.value, roomIds.map { it.token to (infos[it]?.name ?: it.token) }, chat, handler)
    }

    /** The chat screen's presenter and UI for [screen], found as the app finds them, composed here. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    @OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
    private fun presentChat(screen: ChatScreen): Pair<CircuitUiState, StateRenderer3<SearchState>>? {
        val presenter = remember { ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as Presenter<CircuitUiState>? }
        val ui = remember { ScreenUiLookup().create(screen, CircuitContext(null)) as StateRenderer3<SearchState>? }
        return if (presenter != null && ui != null) presenter.present() to ui else null
    }
}

/** GroupModuleDefinition's presenter definition (params: GroupScreen, Navigator, context; repositories from the authed scope). */
class GroupPresenterFactory(arity: Int) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val authed = KoinScopeKt.resolveScope(scope)
        val screen = params.get<GroupScreen>()
        return GroupHubPresenter(params.get(), screen.groupId.token, authed.get(), authed.get(), authed.get(), scope.get(), scope.get())
    }
}

/** GroupModuleDefinition's renderer definition. */
class GroupRendererFactory(arity: Int) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = GroupRenderers.Hub()
}

/**
 * The hub as GroupHubScreenKt lays it out: the welcome header (group_welcome_to_hub_*) with the action buttons
 * (GroupActionButton: add friends, members, share link, background, settings), the rooms, then the group chat.
 */
@Composable
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
fun GroupHub(state: GroupHubState, modifier: Modifier) {
    val group = state.group
    Column(modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (group == null) {
            CircularProgressIndicator()
            return@Column
        }
        Text(stringResource(R.string.group_welcome_to_hub_fmt, group.name), fontSize = 24.sp)
        Text(stringResource(R.string.group_welcome_to_hub_hint))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton({ state.onEvent(ScreenEvent.OnAddFriendClick.INSTANCE) }) { Text(stringResource(R.string.group_add_friends)) }
            TextButton({ state.onEvent(ScreenEvent.OnMembersClick.INSTANCE) }) {
                Text(stringResource(R.string.group_hub_members_fmt, state.members.joinToString { it.name.orEmpty() }))
            }
            TextButton({ state.onEvent(ScreenEvent.OnShareLinkClick.INSTANCE) }) { Text(stringResource(R.string.group_share_link)) }
            TextButton({ state.onEvent(ScreenEvent.OnEditBackgroundClick.INSTANCE) }) { Text(stringResource(R.string.group_edit_background)) }
            TextButton({ state.onEvent(ScreenEvent.GoToSettings.INSTANCE) }) { Text(stringResource(R.string.group_hub_settings)) }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            state.rooms.forEach { room -> TextButton({ state.onEvent(ScreenEvent.OnRoomClick(room.first)) }) { Text(room.second) } }
            TextButton({ state.onEvent(ScreenEvent.OnAddRoomClick.INSTANCE) }) { Text(stringResource(R.string.group_hub_add_room)) }
        }
        val chat = state.chat ?: return@Column
        Box(Modifier.fillMaxWidth().weight(1f)) { chat.second.render(chat.first as SearchState, Modifier, currentComposer, 0) }
    }
}
