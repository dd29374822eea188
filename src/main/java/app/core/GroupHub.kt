package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.net.Uri
import com.slack.circuit.runtime.CircuitContext
import fm.here.android.R
import fm.here.ui.features.groups.GroupScreen
import fm.here.ui.features.groups.settings.GroupAddFriendsSheet
import fm.here.ui.features.groups.settings.GroupSettingsScreen
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * What the group hub shows (GroupScreen): the group (null while it loads), its members, its invite link, and where its
 * events go. The first commit's hub (GroupChatStateHolder, GroupHubScreenKt) is the group chat with a welcome header; it
 * composes the chat presenters of the chats part, so this hub shows the header's part: name, members, rooms, actions.
 */
data class GroupHubState(
    val group: GroupSummary2?,
    val members: List<DisplayUser>,
    val inviteLink: String,
    val onEvent: (GroupHubAction) -> Unit,
) : SearchState

/** The hub's actions (GroupScreenEventHandler: GoToSettings, OnAddFriendClick, GoBack). */
enum class GroupHubAction { Settings, AddFriends, Back }

/** GroupScreen's presenter: the group from GroupsRepository (fetched once), its members' profiles. */
class GroupHubPresenter(
    private val screen: GroupScreen,
    private val navigator: Navigator,
    private val groups: GroupsRepository,
    private val profiles: UserProfileRepository,
    private val config: LobbyConfig,
    private val analytics: Analytics,
) : Presenter<GroupHubState> {
    @Composable
    override fun present(): GroupHubState {
        val group by remember { groups.getGroupFlow(screen.groupId) }.collectAsState()
        LaunchedEffect(Unit) {
            groups.fetchGroup(screen.groupId, null)
            analytics.trackGroupViewed(screen.groupId.token)
        }
        val memberIds = group?.memberIds.orEmpty()
        val members by remember(memberIds) { profiles.observeUsers(memberIds) }.collectAsState()
        // The invite link GroupScreenEventHandler shares: the website with join/<groupId>.
        val link = Uri.parse(config.websiteUrl).buildUpon().appendPath("join").appendPath(screen.groupId.token).build().toString()
        return GroupHubState(group, GroupCreationState.friendItems(members.result.value, null), link) { action ->
            when (action) {
                GroupHubAction.Settings -> navigator.navigate(GroupSettingsScreen(screen.groupId))
                GroupHubAction.AddFriends -> navigator.navigate(GroupAddFriendsSheet(screen.groupId))
                GroupHubAction.Back -> navigator.pop()
            }
        }
    }
}

/** GroupModuleDefinition's presenter definition (params: GroupScreen, Navigator, context; repositories from the authed scope). */
class GroupPresenterFactory(arity: Int) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val authed = KoinScopeKt.resolveScope(scope)
        return GroupHubPresenter(params.get(), params.get(), authed.get(), authed.get(), scope.get(), scope.get())
    }
}

/** GroupModuleDefinition's renderer definition. */
class GroupRendererFactory(arity: Int) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = GroupRenderers.Hub()
}

/** The hub: welcome header (group_welcome_to_hub_*), the action buttons, members and rooms. */
@Composable
fun GroupHub(state: GroupHubState, modifier: Modifier) {
    val group = state.group
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (group == null) {
            CircularProgressIndicator()
            return@Column
        }
        Text(stringResource(R.string.group_welcome_to_hub_fmt, group.name), fontSize = 24.sp)
        Text(stringResource(R.string.group_welcome_to_hub_hint))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ state.onEvent(GroupHubAction.AddFriends) }) { Text(stringResource(R.string.group_add_friends)) }
            Button({ state.onEvent(GroupHubAction.Settings) }) { Text(stringResource(R.string.group_hub_settings)) }
        }
        Text(stringResource(R.string.group_share_link))
        Text(state.inviteLink)
        Text(stringResource(R.string.group_settings_members))
        state.members.forEach { Text(it.name.orEmpty()) }
        Text(pluralRooms(group.roomIds.size))
    }
}

@Composable
private fun pluralRooms(count: Int) = stringResource(R.string.group_hub_rooms_fmt, count)
