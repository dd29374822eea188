package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.coroutines.launch

/** What the add-friends sheet shows: the user's friends not yet in the group, the picked ones, whether they are being added. */
data class GroupAddFriendsState(
    val friends: List<DisplayUser>,
    val selected: Set<UserId>,
    val inProgress: Boolean,
    val onToggle: (UserId) -> Unit,
    val onAdd: () -> Unit,
) : SearchState

/**
 * GroupAddFriendsSheet's presenter (the first commit's GroupNavigationState, whose producers and state no file holds): the
 * friends from FriendsRepository less the group's members; adding runs GroupFriendsAddSession.
 */
class GroupAddFriendsPresenter(
    val analytics: Analytics,
    val friendsRepository: FriendsRepository,
    val groupId: GroupId,
    val groupsRepository: GroupsRepository,
    val navigator: Navigator,
    val profiles: UserProfileRepository,
) : Presenter<GroupAddFriendsState> {
    @Composable
    override fun present(): GroupAddFriendsState {
        val scope = rememberCoroutineScope()
        val group by remember { groupsRepository.getGroupFlow(groupId) }.collectAsState()
        val members = remember { mutableStateOf(emptySet<UserId>()) }
        members.value = group?.memberIds.orEmpty()
        val friendIds by remember { friendsRepository.friends }.collectAsState()
        val candidates = friendIds.result.value.orEmpty() - members.value
        val profilesState by remember(candidates) { profiles.observeUsers(candidates) }.collectAsState()
        val selected = remember { mutableStateOf(emptySet<UserId>()) }
        val loading = remember { mutableStateOf(false) }
        return GroupAddFriendsState(
            GroupCreationState.friendItems(profilesState.result.value, null), selected.value, loading.value,
            { id -> selected.value = if (id in selected.value) selected.value - id else selected.value + id },
        ) { scope.launch { GroupFriendsAddSession(this@GroupAddFriendsPresenter, loading, members, selected).refreshGroup() } }
    }
}

/** The add-friends sheet: a row per friend to pick, and the add button (group_add_friends). */
@Composable
fun GroupAddFriends(state: GroupAddFriendsState, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.group_add_friends), fontSize = 20.sp)
        if (state.friends.isEmpty()) Text(stringResource(R.string.group_add_friends_none))
        state.friends.forEach { friend ->
            Row(Modifier.fillMaxWidth().clickable { state.onToggle(UserId(friend.id)) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(UserId(friend.id) in state.selected, null)
                Text(friend.name.orEmpty())
            }
        }
        Button(state.onAdd, enabled = state.selected.isNotEmpty() && !state.inProgress) { Text(stringResource(R.string.group_add_friends_button)) }
    }
}
