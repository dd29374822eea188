package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import fm.here.ui.features.groups.CreateGroupScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the create-group screen shows (CreateGroupPresenter builds it; the pages name it GroupCreationState, HubState,
 * PickVibeState): the step, the friends to pick from (filtered by the search), the picked ones, whether a picked vibe is
 * being created and whether that failed, the user's name the hub is named after, the vibes, and where events go.
 */
data class GroupCreationState(
    val config: LobbyConfig,
    val step: Step,
    val isOnboarding: Boolean,
    val friends: List<DisplayUser>,
    val selectedFriends: Set<UserId>,
    val isVibePending: Boolean,
    val createFailed: Boolean,
    val groupName: String,
    val vibes: VibesState,
    @JvmField val onEvent: (HubEvent) -> Unit,
) : SearchState {
    /** The pages in their order: the sizzle intro, picking friends, picking the vibe (which creates the group). */
    enum class Step {
        Sizzle, PickFriends, PickVibe;

        companion object {
            /** The first page [screen] does not skip. */
            fun first(screen: CreateGroupScreen): Step = when {
                !screen.skipSizzle -> Sizzle
                !screen.skipPickFriends -> PickFriends
                else -> PickVibe
            }
        }
    }

    /** The vibes as loaded (CreateGroupPresenter.createGroup): loading, loaded, or failed (ReloadVibesClick retries). */
    sealed interface VibesState {
        data object Loading : VibesState
        data class Success(val vibes: List<Vibe>) : VibesState
        data object Failed : VibesState
    }

    companion object {
        /** The friends' profiles as users, by name, those whose name or username holds [query] (all without one). */
        fun friendItems(profiles: Map<UserId, UserProfile2>?, query: String?): List<DisplayUser> =
            profiles.orEmpty().values.map { DisplayUsers.fromProfile(it, null, 3) }
                .filter { query.isNullOrBlank() || it.name.orEmpty().contains(query, true) || it.username.orEmpty().contains(query, true) }
                .sortedBy { it.name.orEmpty().lowercase() }
    }
}

/** The create-group screen's events (HubEvent), as CreateGroupPresenter hands them its states. */
class SearchStateCallbacks(
    private val presenter: CreateGroupPresenter,
    private val scope: CoroutineScope,
    private val step: MutableState<GroupCreationState.Step>,
    private val query: MutableState<String?>,
    private val selected: MutableState<Set<UserId>>,
    private val createFailed: MutableState<Boolean>,
    private val vibePending: MutableState<Boolean>,
    private val name: State<String>,
    private val vibes: MutableState<GroupCreationState.VibesState>,
) : (HubEvent) -> Unit {
    override fun invoke(event: HubEvent) {
        when (event) {
            is HubEvent.OnSizzleCreateHubClick -> step.value =
                if (presenter.screen.skipPickFriends) GroupCreationState.Step.PickVibe else GroupCreationState.Step.PickFriends
            is HubEvent.OnFriendsSelected -> step.value = GroupCreationState.Step.PickVibe
            is HubEvent.OnFriendSearchChange -> query.value = event.query
            is HubEvent.ToggleFriendSelected -> UserId(event.userId).let {
                selected.value = if (it in selected.value) selected.value - it else selected.value + it
            }
            is HubEvent.ReloadVibesClick -> scope.launch { CreateGroupSubmit(presenter, vibes).submit() }
            is HubEvent.OnVibeSelected -> if (!vibePending.value) {
                vibePending.value = true
                createFailed.value = false
                scope.launch { CreateGroupSubmitTask(presenter, event, name, selected, createFailed, vibePending).submit() }
            }
        }
    }
}
