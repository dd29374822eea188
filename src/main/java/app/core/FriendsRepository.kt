/*
 * Publishes the current user's friends, incoming friend requests and sent friend requests as state
 * flows, and passes friend actions on to the service. The two request flows read each remote
 * request document as the other user's id, log and drop documents that cannot be read, and wrap
 * the outcome as a success set or a FetchFailed error. The friends list is fetched again each time
 * a merged trigger fires. Each fetch writes every friend's public status to the cache and
 * publishes only the ids. All three flows pass through mergeResults, so an error keeps the last
 * good set, and they run in scope only while subscribed.
 */
package app.core

import dev.gitlive.firebase.firestore.DocumentSnapshot
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.stateIn

/**
 * userId only selects the three remote streams, and connectivityMonitor and scopeProvider only
 * gate the friends refresh triggers.
 */
class FriendsRepository(
    connectivityMonitor: ConnectivityMonitor,
    val scope: CoroutineScope,
    val api: FriendsService,
    val friendsCache: FriendsCache,
    scopeProvider: ScopeProvider,
    userId: String
) {

    /**
     * runningReduce passes the first emission through unchanged and merges each later one with the
     * accumulated value. Example: a failed read gives (null, FetchFailed), a later success {A, B}
     * replaces it, and a failure after that gives ({A, B}, FetchFailed). Until the first emission,
     * subscribers see success(null).
     */
    val incomingRequests: StateFlow<ResultWithError<PersistentSet<UserId>, FriendsError>> =
        IncomingRequestsFlow(
            IncomingRequestKeysFlow(
                api.remoteSource.friendRequests(userId)
            )
        )
            .runningReduce { previous, current -> mergeResults(previous, current) }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ResultWithError.success(null)
            )

    /**
     * Built the same way as incoming requests, but each document is read by its receiver field, so
     * the set holds the users this user has sent requests to.
     */
    val sentRequests: StateFlow<ResultWithError<PersistentSet<UserId>, FriendsError>> =
        SentRequestsFlow(
            SentRequestKeysFlow(
                api.remoteSource.sentFriendRequests(userId)
            )
        )
            .runningReduce { previous, current -> mergeResults(previous, current) }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ResultWithError.success(null)
            )

    /**
     * replay = 1 together with the single emit at construction means every collection of friends,
     * including one restarted by WhileSubscribed, starts with an immediate fetch. Other callers
     * can emit here to force another fetch.
     */
    val friendsRefreshTrigger =
        MutableSharedFlow<Unit>(replay = 1).also {
            scope.launch { it.emit(Unit) }
        }

    // Refetches on a manual trigger, on remote changes and periodically while connected.
    val friends: StateFlow<ResultWithError<PersistentSet<UserId>, FriendsError>> =
        FriendsFlow(
            FriendRequestsFlow(
                merge(
                    friendsRefreshTrigger,
                    RefreshTriggerFlow(api.remoteSource.friends(userId)),
                    tickerFlow(LONG_INTERVAL)
                        .activeWhile(
                            mapState(
                                { it == ScopeProvider.ConnectionState.Connected },
                                scopeProvider.state
                            )
                        )
                )
                    .collapse(SHORT_INTERVAL)
                    .activeWhile(connectivityMonitor.connected),
                this
            ),
            this
        )
            .runningReduce { previous, current -> mergeResults(previous, current) }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ResultWithError.success(null)
            )

    /**
     * Each action switches to the repository scope's context for the service call and returns
     * whatever the service returns. Accepting takes a user id, while cancelling and declining take
     * a friendship id.
     */
    suspend fun acceptFriendRequest(userId: String) =
        withContext(this.scope.coroutineContext) {
            api.acceptFriendRequest(userId)
        }

    suspend fun cancelFriendRequest(friendshipId: String) =
        withContext(this.scope.coroutineContext) {
            api.cancelFriendRequest(friendshipId)
        }

    suspend fun declineFriendRequest(friendshipId: String) =
        withContext(this.scope.coroutineContext) {
            api.declineFriendRequest(friendshipId)
        }

    /**
     * Calls the service only and does not emit on friendsRefreshTrigger.
     */
    suspend fun refreshFriends() =
        withContext(this.scope.coroutineContext) {
            api.refreshFriends()
        }

    suspend fun sendFriendRequest(userId: String) =
        withContext(this.scope.coroutineContext) {
            api.sendFriendRequest(userId)
        }

    /**
     * Turns each fetch result into a set of friend ids. On success it builds a map from user id to
     * public status, and if a user id appears twice, associate keeps the later entry. It pushes
     * the whole map to friendsCache before it emits the key set.
     */
    private class FriendsFlow(
        private val upstream: FriendRequestsFlow,
        private val repo: FriendsRepository,
    ) : Flow<ResultWithError<PersistentSet<UserId>, FriendsError>> {
        override suspend fun collect(
            collector: FlowCollector<ResultWithError<PersistentSet<UserId>, FriendsError>>
        ) {
            upstream.collect { it ->
                collector.emit(
                    it.fold(
                        onSuccess = {
                            val friends =
                                it.associate { friendship ->
                                    val key = UserId(friendship.profile.userId)
                                    val state = friendship.profile.onlineStatus
                                    // The stored value is the converted public form, not the raw
                                    // onlineStatus.
                                    val publicState = ConnectionStateKt.toPublicState(state)
                                    key to publicState
                                }.toPersistentMap()
                                    .also { repo.friendsCache.update(it) }

                            ResultWithError.success(friends.keys.toPersistentSet())
                        }
                    ) {
                        // The cache is left unchanged on failure. The null value with FetchFailed
                        // lets mergeResults keep the previous friend set.
                        RepositoryLog.logger().error("Failed to fetch friends: ${it.message}")
                        ResultWithError(Result3(null, FriendsError.FetchFailed))
                    }
                )
            }
        }
    }

    /**
     * Calls fetchFriends once for each trigger. The next trigger is handled only after the emit of
     * the current fetch result returns, so fetches never overlap.
     */
    private class FriendRequestsFlow(
        private val upstream: Flow<Unit>,
        private val repo: FriendsRepository
    ) : Flow<Result<List<Friendship>>> {
        override suspend fun collect(collector: FlowCollector<Result<List<Friendship>>>) {
            upstream.collect { collector.emit(repo.api.fetchFriends()) }
        }
    }

    /**
     * A failure of the whole list becomes (null, FetchFailed). A single unreadable document is
     * only logged and dropped. Example: three documents, one lacking a readable id, emit a success
     * set of two. An empty list emits an empty set, which mergeResults treats as a real value.
     */
    private class IncomingRequestsFlow(
        private val upstream: Flow<Result<List<Result<UserId>>>>
    ) : Flow<ResultWithError<PersistentSet<UserId>, FriendsError>> {
        override suspend fun collect(
            collector: FlowCollector<ResultWithError<PersistentSet<UserId>, FriendsError>>
        ) {
            upstream.collect { fold ->
                collector.emit(
                    fold.fold(
                        onSuccess = { incomingRequests ->
                            val parsed =
                                incomingRequests.mapNotNull { result ->
                                    result.fold(
                                        onSuccess = { key -> key },
                                        onFailure = {
                                            RepositoryLog.logger()
                                                .error("Failed to parse friend request: ${it.message}")
                                            null
                                        }
                                    )
                                }

                            ResultWithError.success(parsed.toPersistentSet())
                        },
                        onFailure = {
                            RepositoryLog.logger().error("Failed to fetch friend requests: ${it.message}")
                            ResultWithError(Result3(null, FriendsError.FetchFailed))
                        }
                    )
                )
            }
        }
    }

    /** Reads each request document as the other user's id: [field] is "requester" or "receiver". */
    private open class RequestKeysFlow(
        private val upstream: Flow<Result<List<DocumentSnapshot>>>,
        private val field: String,
    ) : Flow<Result<List<Result<UserId>>>> {
        /**
         * A failure of the upstream stream passes through untouched. For each document, the field
         * is read from the platform snapshot and cast to String. A missing or non-string value
         * throws inside runCatching and becomes a failed entry instead of ending the flow.
         */
        override suspend fun collect(collector: FlowCollector<Result<List<Result<UserId>>>>) {
            upstream.collect { result ->
                collector.emit(result.map { docs -> docs.map { runCatching { UserId(it.android.get(field) as String) } } })
            }
        }
    }

    /**
     * The requester of an incoming request is the other user.
     */
    private class IncomingRequestKeysFlow(upstream: Flow<Result<List<DocumentSnapshot>>>) :
        RequestKeysFlow(upstream, "requester")

    /**
     * The receiver of a sent request is the other user.
     */
    private class SentRequestKeysFlow(upstream: Flow<Result<List<DocumentSnapshot>>>) :
        RequestKeysFlow(upstream, "receiver")

    /**
     * Discards the content of each friends snapshot, so any remote change only signals a refetch
     * through fetchFriends.
     */
    private class RefreshTriggerFlow(private val upstream: Flow<Any?>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect { collector.emit(Unit) }
        }
    }

    /**
     * Same handling as IncomingRequestsFlow, with its own log messages: per-document failures are
     * dropped, and a failure of the whole list becomes (null, FetchFailed).
     */
    private class SentRequestsFlow(
        private val upstream: Flow<Result<List<Result<UserId>>>>
    ) : Flow<ResultWithError<PersistentSet<UserId>, FriendsError>> {
        override suspend fun collect(
            collector: FlowCollector<ResultWithError<PersistentSet<UserId>, FriendsError>>
        ) {
            upstream.collect { fold ->
                collector.emit(
                    fold.fold(
                        onSuccess = { sentRequests ->
                            val parsed =
                                sentRequests.mapNotNull { result ->
                                    result.fold(
                                        onSuccess = { key -> key },
                                        onFailure = {
                                            RepositoryLog.logger()
                                                .error(
                                                    "Failed to parse sent friend request: ${it.message}"
                                                )
                                            null
                                        }
                                    )
                                }

                            ResultWithError.success(parsed.toPersistentSet())
                        },
                        onFailure = {
                            RepositoryLog.logger()
                                .error("Failed to fetch sent friend requests: ${it.message}")
                            ResultWithError(Result3(null, FriendsError.FetchFailed))
                        }
                    )
                )
            }
        }
    }

    object RepositoryLog {
        /**
         * Sets the tag on the shared AppLog every time it is called, then returns that same
         * object.
         */
        fun logger() = AppLog.also { it.tag("FriendsRepo") }
    }

    private companion object {
        /**
         * SHORT_INTERVAL is passed to collapse on the merged friends triggers, and LONG_INTERVAL
         * paces the periodic ticker.
         */
        private val SHORT_INTERVAL = 5.seconds
        private val LONG_INTERVAL = 5.minutes

        // Keeps the last known value when the new result carries only an error.
        private fun mergeResults(
            previous: ResultWithError<PersistentSet<UserId>, FriendsError>,
            current: ResultWithError<PersistentSet<UserId>, FriendsError>
        ) =
            when {
                // A non-null current value replaces the previous one outright, and the previous
                // error is dropped. Example: previous ({A}, FetchFailed) and current ({A, C}, no
                // error) give ({A, C}, no error). With a null current value, previous {A} and
                // error FetchFailed give ({A}, FetchFailed).
                current.result.value != null ->
                    current
                else ->
                    ResultWithError(
                        Result3(previous.result.value, current.result.error)
                    )
            }
    }
}
