package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import fm.here.ui.features.friends.FriendRequestsSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The friends sheet's presenter and state (written: FriendsModuleDefinition names a presenter factory no file holds;
// the sheet's UI files read the state's fields): the user's friends, the number of requests waiting, and the search.

/** What the friends sheet shows (the UI files call it ScreenState). */
class FriendsScreenState(
    @JvmField val lobbyConfig: LobbyConfig,
    @JvmField val friends: ImmutableList<DisplayUser>,
    @JvmField val requestCount: Int,
    @JvmField val search: SearchScreenState,
    @JvmField val callbacks: Callbacks,
) : SearchState {
    /** onAction takes the list's and the search's actions; onRequestsClick opens the friend requests. */
    class Callbacks(@JvmField val onAction: (UserAction2) -> Unit, @JvmField val onRequestsClick: () -> Unit)

    // MediaStripKt's names for the friends, the request count (the top bar's badge) and the search.
    @JvmField val items: ImmutableList<DisplayUser> = friends
    @JvmField val query: Int = requestCount
    @JvmField val searchBar: SearchScreenState = search
}

class FriendsPresenter(
    private val lobbyConfig: LobbyConfig,
    private val friendsRepository: FriendsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val navigator: Navigator,
    private val search: FriendsSearchPresenter,
) : Presenter<FriendsScreenState> {
    @Composable
    override fun present(): FriendsScreenState {
        val searchState = search.present()
        val friendIds by remember {
            mapState({ it.result.value ?: persistentSetOf() }, friendsRepository.friends)
        }.collectAsState()
        val requestIds by remember {
            mapState({ it.result.value ?: persistentSetOf() }, friendsRepository.incomingRequests)
        }.collectAsState()
        val profiles by remember(friendIds) { userProfileRepository.observeUsers(friendIds) }.collectAsState()
        val loaded = profiles.result.value ?: persistentMapOf()
        val friends = friendIds.mapNotNull { id -> loaded[id]?.let { DisplayUsers.fromProfile(it) } }
            .sortedBy { it.name?.lowercase() }
            .toImmutableList()
        val callbacks = remember(searchState.eventSink) {
            FriendsScreenState.Callbacks(searchState.eventSink) { navigator.goTo(FriendRequestsSheet) }
        }
        return FriendsScreenState(lobbyConfig, friends, requestIds.size, searchState, callbacks)
    }
}

/** Koin's factory for the friends sheet's presenter: parameters (sheet, navigator, context); the repositories are the user's. */
class FriendsPresenterFactory : (Scope, ParametersHolder) -> Presenter<*> {
    override fun invoke(scope: Scope, params: ParametersHolder): Presenter<*> {
        val navigator = params.elementAt(1, Navigator::class) as Navigator
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        val friendsRepository = authed.get<FriendsRepository>()
        val userProfileRepository = authed.get<UserProfileRepository>()
        val search = FriendsSearchPresenter(authed.get(), authed.get(), friendsRepository, navigator, userProfileRepository)
        return FriendsPresenter(authed.get(), friendsRepository, userProfileRepository, navigator, search)
    }
}
