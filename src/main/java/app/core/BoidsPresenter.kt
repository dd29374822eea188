package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import fm.here.ui.features.contacts.InviteContactsSheet
import fm.here.ui.features.profile.ProfileSheet
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet

/**
 * The lobby's boids artboard (UserStateProvider composes it inline as LobbyScreenState.artboardState): the signed-in
 * user and their friends fly as boids, or with the Suggested selector the members of their groups and those who asked
 * to be friends; the count of incoming friend requests, and an invite-contacts prompt once the
 * friends have loaded and there are none. A boid's click opens that user's profile; the selector's clicks pick whose
 * boids show. users holds the shown users' profiles (as they load) with the friends' online states.
 */
class BoidsPresenter(
    private val friendsRepository: FriendsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val groupsRepository: GroupsRepository,
    private val navigator: Navigator,
    @JvmField val userId: String,
) : Presenter<ViewState> {
    @Composable
    override fun present(): ViewState {
        val friends by friendsRepository.friends.collectAsState()
        val onlineStates by friendsRepository.friendsCache.states.collectAsState()
        val incoming by friendsRepository.incomingRequests.collectAsState()
        var selector by remember { mutableStateOf(BoidSelectorState.Friends) }
        var showSelector by remember { mutableStateOf(false) }
        // Null until the friends have loaded (or while every fetch failed).
        val friendIds = friends.result.value
        // Suggested: the members of the user's groups and those who asked to be friends (LobbyDataProvider).
        val groups = groupsRepository.groups.collectAsState()
        val requesters = rememberUpdatedState(incoming.result.value ?: persistentSetOf())
        val suggested = remember { derivedStateOf(LobbyDataProvider(groups, requesters) as () -> Set<UserId>) }
        // The selected list's users and the signed-in user (MergedItemsSupplier).
        val selectedFriends = rememberUpdatedState(if (selector == BoidSelectorState.Friends) friendIds else null)
        val selectedSuggested = rememberUpdatedState(if (selector == BoidSelectorState.Suggested) suggested.value else emptySet())
        val merged by remember { derivedStateOf(MergedItemsSupplier(this, selectedFriends, selectedSuggested) as () -> Set<UserId>) }
        val shown = merged.toPersistentSet()
        val profiles by remember(shown) { userProfileRepository.observeUsers(shown) }.collectAsState()
        val users = profiles.result.value.orEmpty().mapValues { (id, profile) -> DisplayUsers.fromProfile(profile, onlineStates[id]) }
        return ViewState(
            users.toPersistentMap(),
            selector,
            showSelector,
            incoming.result.value?.size ?: 0,
            (suggested.value - UserId(userId)).isNotEmpty(),
            shown,
            friendIds?.isEmpty() == true,
            userId,
        ) { event: UiEvent2 ->
            when (event) {
                is UiEvent2.OnBoidClick -> navigator.navigate(ProfileSheet(UserId(event.userId), null))
                is UiEvent2.OnInviteContactsClick -> navigator.navigate(InviteContactsSheet)
                is UiEvent2.OnSelectorClick -> selector = event.state
                is UiEvent2.ShowSelector -> showSelector = event.visible
            }
        }
    }
}
