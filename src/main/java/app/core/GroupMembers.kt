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

/** What the members screen shows: the members, whether the user owns the group (and may remove others), the user, events. */
data class GroupMembersState(
    val members: List<DisplayUser>,
    val isOwner: Boolean,
    val userId: String,
    val onRemove: (DisplayUser) -> Unit,
) : SearchState

/**
 * GroupMembersScreen's presenter (the first commit's GroupMembersComposable, whose producers and state no file holds):
 * the members' profiles; the owner removes a member through GroupsRepository.removeMember.
 */
class GroupMembersPresenter(
    private val groupId: GroupId,
    private val groupsRepository: GroupsRepository,
    private val profiles: UserProfileRepository,
) : Presenter<GroupMembersState> {
    @Composable
    override fun present(): GroupMembersState {
        val scope = rememberCoroutineScope()
        val group by remember { groupsRepository.getGroupFlow(groupId) }.collectAsState()
        val memberIds = group?.memberIds.orEmpty()
        val loaded by remember(memberIds) { profiles.observeUsers(memberIds) }.collectAsState()
        return GroupMembersState(GroupCreationState.friendItems(loaded.result.value, null), group?.role == GroupRole.OWNER, profiles.userId) { member ->
            scope.launch { groupsRepository.removeMember(groupId, member.id).onSuccess { groupsRepository.fetchGroup(groupId, null) } }
        }
    }
}

/** The members (group_settings_members); the owner's remove asks first (RemoveMemberDialog's texts). */
@Composable
fun GroupMembers(state: GroupMembersState, modifier: Modifier) {
    var removing by remember { mutableStateOf<DisplayUser?>(null) }
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.group_settings_members), fontSize = 20.sp)
        state.members.forEach { member ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(member.name.orEmpty(), Modifier.weight(1f))
                if (state.isOwner && member.id != state.userId) TextButton({ removing = member }) { Text(stringResource(R.string.group_rooms_remove)) }
            }
        }
    }
    val member = removing ?: return
    AlertDialog(
        onDismissRequest = { removing = null },
        confirmButton = { TextButton({ removing = null; state.onRemove(member) }) { Text(stringResource(R.string.group_settings_remove_member_confirm)) } },
        dismissButton = { TextButton({ removing = null }) { Text(stringResource(R.string.group_settings_remove_member_deny)) } },
        text = { Text(stringResource(R.string.group_settings_remove_member_text, member.name.orEmpty())) },
    )
}
