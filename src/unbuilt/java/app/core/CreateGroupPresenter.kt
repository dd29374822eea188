package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fm.here.ui.features.groups.CreateGroupScreen

/**
 * Builds the create-group SearchState; group creation is started from here rather than by a
 * caller.
 */
class CreateGroupPresenter(
    val analytics: Analytics,
    val repository: LobbyConfig,
    val session: FriendsRepository,
    val preferences: GroupsRepository,
    val navigator: Navigator,
    val resources: ResourceProvider,
    val screen: CreateGroupScreen,
    val dispatchers: UserProfileRepository,
    val groupRepository: VibesRepository
    ):
    Presenter<SearchState> {

    // Marks the creation as loading, then stores the created group or the failure.
    private suspend fun createGroup(
        state: MutableState<SearchState.CreateState>
    ) {
        // Set before the suspending call so Loading shows while the request is in flight.
        state.value = SearchState.CreateState.Loading
        state.value = groupRepository.createGroup().fold(
            onSuccess = { SearchState.CreateState.Success(it) },
            onFailure = { SearchState.CreateState.Failed }
        )
    }

    @Composable
    override fun present(): SearchState {
        val scope = rememberCoroutineScope()
        val stepState = rememberRetained(init = InitialStateProvider(this))
        val selectionState = rememberRetained(init = NullFunction)
        val detailsState = rememberRetained(init = ServiceModuleFactory(this))
        val firstToggleState = remember { mutableStateOf(false) }
        val secondToggleState = remember { mutableStateOf(false) }
        val loadedDetails = rememberFactory(null, CallList(this))
        val loaded = loadedDetails.value
        val derivedDetails = rememberFactory(loaded, DerivedDetailsProducer(loadedDetails, this))
        val nameState = rememberComposableFactory("", NameProducer(this))
        val settings = GroupSettings.createDefault()
        val settingsState = rememberComposableFactory(settings, SettingsProducer(loadedDetails, this))
        // remember keeps one derived state object; it recalculates only when a state it reads
        // changes.
        val groupInfoState = remember {
            derivedStateOf(GroupInfoCalculation(loadedDetails, settingsState, derivedDetails, selectionState))
        }
        val creationState = rememberRetained(init = InitialCreateStateProvider)

        // The Unit key runs this once on entering composition; recomposition does not restart it.
        LaunchedEffect(Unit) { createGroup(creationState) }

        // Reading each value here subscribes this composition, so any change recomposes and yields
        // a new SearchState.
        val step = stepState.value
        val isOnboarding = screen.isOnboarding
        val details = detailsState.value
        val groupInfo = groupInfoState.value
        val firstToggle = firstToggleState.value
        val secondToggle = secondToggleState.value
        val name = nameState.value
        val createState = creationState.value

        return SearchState(
            repository, step, isOnboarding, groupInfo, details, firstToggle, secondToggle, name, createState,
            SearchStateCallbacks(this, scope, stepState, selectionState, detailsState, secondToggleState, firstToggleState, nameState, creationState)
        )
    }
}
