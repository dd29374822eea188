package fm.here.ui.features.groups.settings

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import app.core.groupSettingsFeedbackReset
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.core.Analytics
import app.core.DisplayUser
import app.core.GroupCreationState
import app.core.GroupId
import app.core.GroupRole
import app.core.GroupSettingsEvent
import app.core.GroupSettingsEventHandler
import app.core.GroupSettingsProfilesFlatMapCollector
import app.core.GroupSummary2
import app.core.GroupsRepository
import app.core.LobbyConfig
import app.core.Navigator
import app.core.Presenter
import app.core.ResultCallbacks
import app.core.SearchState
import app.core.UserId
import app.core.UserProfileRepository

/**
 * What the group settings show: the group (null while it loads), its members, the name being edited, whether the
 * user owns it, whether a change is being saved, and where the events (GroupSettingsEvent) go.
 */
data class GroupSettingsState(
    val group: GroupSummary2?,
    val members: List<DisplayUser>,
    val name: String,
    val isOwner: Boolean,
    val isSaving: Boolean,
    val isBusy: Boolean,
    val hasNewImage: Boolean,
    val onEvent: (GroupSettingsEvent) -> Unit,
    val showFeedbackSentMessage: Boolean = false,
    val primaryFont: String? = null,
    val newImage: Uri? = null,
    val config: LobbyConfig = LobbyConfig.DEFAULT,
) : SearchState

/**
 * GroupSettingsScreen's presenter (GroupSettingsEventHandler and the save, leave, delete and notification jobs name it
 * GroupSettingsViewModel / GroupSettingsPresenter): the group from [groupsRepository], its members' profiles (the first
 * commit's GroupSettingsProfilesFlatMapCollector, again for each member set), and the edits GroupSettingsEventHandler
 * keeps in the states handed to it.
 */
class GroupSettingsPresenter(
    @JvmField val analytics: Analytics,
    @JvmField val config: LobbyConfig,
    @JvmField val groupId: String,
    @JvmField val groupsRepository: GroupsRepository,
    @JvmField val navigator: Navigator,
    val profiles: UserProfileRepository,
) : Presenter<GroupSettingsState> {
    @Composable
    override fun present(): GroupSettingsState {
        val scope = rememberCoroutineScope()
        val group by remember { groupsRepository.getGroupFlow(GroupId(groupId)) }.collectAsState()
        LaunchedEffect(Unit) { groupsRepository.fetchGroup(GroupId(groupId), null) }
        val memberIds = group?.memberIds.orEmpty()
        val members = remember(memberIds) {
            flow { GroupSettingsProfilesFlatMapCollector(this@GroupSettingsPresenter)(this, memberIds) }
        }.collectAsState(persistentListOf())
        val loadingState = remember { mutableStateOf(false) }
        val adminState = remember { mutableStateOf(false) }
        val nameState = remember { mutableStateOf<String?>(null) }
        val descriptionState = remember { mutableStateOf<String?>(null) }
        val savingState = remember { mutableStateOf(false) }
        val imageState = remember { mutableStateOf<Uri?>(null) }
        val picked = ResultCallbacks.remember<Uri> { imageState.value = it }
        val feedbackSent = remember { mutableStateOf(false) }
        val feedback = ResultCallbacks.remember<Boolean> { sent -> if (sent) scope.launch { groupSettingsFeedbackReset(feedbackSent) } }
        val current = group
        val groupState = rememberUpdatedState(current)
        val handler = remember {
            @Suppress("UNCHECKED_CAST")
            GroupSettingsEventHandler(this, picked, feedback, scope, members, loadingState, groupState, adminState, nameState,
                descriptionState, savingState, imageState) as (GroupSettingsEvent) -> Unit
        }
        return GroupSettingsState(current, members.value, nameState.value ?: current?.name.orEmpty(), current?.role == GroupRole.OWNER,
            savingState.value, loadingState.value || adminState.value, imageState.value != null, handler, feedbackSent.value,
            descriptionState.value ?: current?.theme?.primaryFont, imageState.value, config)
    }
}

/** GroupSettingsProfilesFlatMapCollector's name for the presenter. */
typealias GroupSettingsViewModel = GroupSettingsPresenter

/** The profiles of [ids] as the settings list the members (by name), again after each change. */
fun UserProfileRepository.profilesFor(ids: Set<UserId>): Flow<ImmutableList<DisplayUser>> =
    observeUsers(ids).map { GroupCreationState.friendItems(it.result.value, null).toImmutableList() }
