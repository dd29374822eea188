/*
 * Builds the group-creation screen state for Compose from retained and remembered holders. The
 * step, selection, friend ids and creation result use rememberRetained, while the two toggles use
 * plain remember. Friends from session feed an observeUsers lookup on dispatchers, whose users
 * combine with the current selection into friend items. The current user's display name is
 * observed alongside. On first composition createGroup writes Loading and then the fetch outcome
 * into creationState. Each recomposition snapshots every holder into a GroupCreationState, and
 * SearchStateCallbacks receives the holders themselves so events can write back.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.core.StateFactories.rememberComposableFactory
import app.core.StateFactories.rememberFactory
import com.slack.circuit.retained.rememberRetained
import kotlinx.coroutines.flow.map
import fm.here.ui.features.groups.CreateGroupScreen

class CreateGroupPresenter(
    val analytics: Analytics,
    val repository: LobbyConfig,
    val session: FriendsRepository,
    val preferences: GroupsRepository,
    val navigator: Navigator,
    val screen: CreateGroupScreen,
    val dispatchers: UserProfileRepository,
    val groupRepository: VibesRepository
    ):
    Presenter<GroupCreationState> {

    // Marks the creation as loading, then stores the created group or the failure.
    internal suspend fun createGroup(
        state: MutableState<GroupCreationState.VibesState>
    ) {
        state.value = GroupCreationState.VibesState.Loading
        // fold turns a successful fetch into Success carrying its value and any failure into
        // Failed, dropping the cause.
        state.value = groupRepository.fetch().fold(
            onSuccess = { GroupCreationState.VibesState.Success(it) },
            onFailure = { GroupCreationState.VibesState.Failed }
        )
    }

    @Composable
    override fun present(): GroupCreationState {
        val scope = rememberCoroutineScope()
        val stepState = rememberRetained { mutableStateOf(GroupCreationState.Step.first(screen)) }
        val selectionState = rememberRetained { mutableStateOf<String?>(null) }
        val detailsState = rememberRetained { mutableStateOf(screen.friendIds) }
        val firstToggleState = remember { mutableStateOf(false) }
        val secondToggleState = remember { mutableStateOf(false) }
        val loadedDetails = rememberFactory(null) { session.friends }
        // orEmpty yields an empty value while the friends result holds none, so observeUsers is
        // never handed null.
        val loaded = loadedDetails.value.result.value.orEmpty()
        val derivedDetails = rememberFactory(loaded) { dispatchers.observeUsers(loaded) }
        val nameState = rememberComposableFactory("") {
            dispatchers.observeUser(dispatchers.userId).map { it.result.value?.displayName.orEmpty() }
        }
        // remember keeps one derived instance, and derivedStateOf recomputes the friend items only
        // when the users result or the selection changes.
        val groupInfoState = remember {
            derivedStateOf { GroupCreationState.friendItems(derivedDetails.value.result.value, selectionState.value) }
        }
        val creationState = rememberRetained { mutableStateOf<GroupCreationState.VibesState>(GroupCreationState.VibesState.Loading) }

        // Keyed on Unit, so the creation runs once when present enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { createGroup(creationState) }

        // Reading each value here subscribes present to it, so any write through the callbacks
        // recomposes and yields a fresh GroupCreationState.
        val step = stepState.value
        val isOnboarding = screen.isOnboarding
        val details = detailsState.value
        val groupInfo = groupInfoState.value
        val firstToggle = firstToggleState.value
        val secondToggle = secondToggleState.value
        val name = nameState.value
        val createState = creationState.value

        // Arguments are positional; SearchStateCallbacks takes secondToggleState before
        // firstToggleState.
        return GroupCreationState(
            repository, step, isOnboarding, groupInfo, details, firstToggle, secondToggle, name, createState,
            SearchStateCallbacks(this, scope, stepState, selectionState, detailsState, secondToggleState, firstToggleState, nameState, creationState)
        )
    }
}
