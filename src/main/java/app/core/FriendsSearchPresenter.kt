/*
 * Builds the friend-search screen state for Compose by merging the repository's friends and
 * sent-request flows with locally retained sets of sending and failed requests, a debounced user
 * search, and suggested friends loaded once the session is connected. Each recomposition returns a
 * fresh SearchScreenState carrying an event handler. Search events move searchState into
 * Searching, which a long-lived effect watches to run the query. Add-friend events update the
 * sending and failed sets around the repository call.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import com.slack.circuit.retained.rememberRetained
import fm.here.ui.features.profile.ProfileSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FriendsSearchPresenter(
    val analytics: Analytics,
    val session: ConnectivityMonitor,
    val friendsRepository: FriendsRepository,
    val navigator: Navigator,
    val userSearcher: UserProfileRepository
) : Presenter<SearchScreenState> {

    @Composable
    override fun present(): SearchScreenState {
        val scope = rememberCoroutineScope()

        // An absent result value becomes an empty set, so the status map below never needs to
        // handle null.
        val friends by remember {
            mapState({ result -> result.result.value ?: persistentSetOf() }, friendsRepository.friends)
        }.collectAsState()
        val sentRequests by remember {
            mapState({ result -> result.result.value ?: persistentSetOf() }, friendsRepository.sentRequests)
        }.collectAsState()

        // These four values are retained, so in-flight request markers and search results are not
        // lost when the presenter is recomposed.
        var failedRequests by rememberRetained { mutableStateOf<ImmutableSet<UserId>>(persistentSetOf()) }
        var sendingRequests by rememberRetained { mutableStateOf<ImmutableSet<UserId>>(persistentSetOf()) }
        var searchState by rememberRetained { mutableStateOf<SearchScreenState.SearchState>(SearchScreenState.SearchState.Initial) }
        var searchResults by rememberRetained { mutableStateOf<ImmutableList<DisplayUser>>(persistentListOf()) }

        // Keyed on Unit, this runs once for the life of the composition. Only Searching states
        // pass the filter, so the Query and Idle states written below do not trigger another
        // search. With the 600 ms debounce, typing "a" then "ab" within 600 ms searches only "ab".
        // collectLatest cancels a search that is still running when a newer query arrives.
        LaunchedEffect(Unit) {
            snapshotFlow { searchState }
                .filterIsInstance<SearchScreenState.SearchState.Searching>()
                .map { it.query }
                .debounce(600L)
                .collectLatest { query ->
                    val result = userSearcher.search(query)
                    // On failure the query is kept in Idle, but the old results are cleared.
                    if (result.exceptionOrNull() == null) {
                        val users = result.getOrThrow()
                        searchState = SearchScreenState.SearchState.Query(query)
                        searchResults = users.map { it.toChatMember() }.toImmutableList()
                    } else {
                        searchState = SearchScreenState.SearchState.Idle(query)
                        searchResults = persistentListOf()
                    }
                }
        }

        // This suspends until the first true connectivity value, then refreshes once. If the
        // refresh has no value, the list stays empty.
        val suggestedFriends by produceState<ImmutableList<SuggestedFriend>>(persistentListOf()) {
            session.connected.first { it }
            val result = friendsRepository.refreshFriends()
            result.value?.let { list ->
                value = list.map { friend -> SuggestedFriend(friend.user.toChatMember(), FriendSource.of(friend.reason)) }.toImmutableList()
            }
        }

        // Later entries win, so an existing friend is shown as Friends over any request state.
        val statuses by remember {
            // Every set read here is tracked, so any change rebuilds the map. For example, an id
            // in both failedRequests and sentRequests maps to Sent.
            derivedStateOf {
                buildMap<UserId, SentRequestStatus> {
                    failedRequests.forEach { put(it, SentRequestStatus.Failed) }
                    sendingRequests.forEach { put(it, SentRequestStatus.Sending) }
                    sentRequests.forEach { put(it, SentRequestStatus.Sent) }
                    friends.forEach { put(it, SentRequestStatus.Friends) }
                }.toImmutableMap()
            }
        }

        return SearchScreenState(
            searchState,
            searchResults,
            statuses,
            suggestedFriends
        ) { event ->
            when (event) {
                is UserAction2.OnSelectAction -> {
                    analytics.trackSheetSelection(Analytics.SheetAction.Select, event.selection)
                    navigator.goTo(ProfileSheet(UserId(event.targetId), null))
                }
                is UserAction2.OnTapAction -> navigator.goTo(ChatRoutes.forUser(event.targetId))
                is UserAction2.SearchQuery -> {
                    // Setting Searching is all a search needs; the effect above picks up the new
                    // state through snapshotFlow.
                    searchState = SearchScreenState.SearchState.Searching(event.query)
                }
                is UserAction2.OnAddFriendClick -> scope.launch {
                    // The id is marked as sending before the network call, so its status shows
                    // Sending at once.
                    sendingRequests = (sendingRequests + UserId(event.userId)).toImmutableSet()
                    if (friendsRepository.sendFriendRequest(event.userId).error != null) {
                        failedRequests = (failedRequests + UserId(event.userId)).toImmutableSet()
                    }
                    // The id is removed whether or not the call failed, so its status falls back
                    // to Failed, to Sent or Friends once the repository flows include it, or to no
                    // entry.
                    sendingRequests = (sendingRequests - UserId(event.userId)).toImmutableSet()
                }
            }
        }
    }
}
