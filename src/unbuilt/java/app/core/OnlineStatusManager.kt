/*
 * Keeps an online-status cache in step with the device's own connection, pushed socket events and
 * periodic server queries. Construction starts three coroutines in connectivityScope that all
 * write to statusCache. The first marks userId Online or Offline from the connection state. The
 * second applies "onlineStatusUpdate" events. The third polls statuses for ids that appear in both
 * the cache's watched state and socketClient.ids.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class OnlineStatusManager(
    private val scope: ConnectivityMonitor,
    private val connectivityScope: CoroutineScope,
    private val socketClient: FriendsRepository,
    private val statusCache: OnlineStatusCache,
    private val presenceRepository: PresenceService,
    private val connectivity: ScopeProvider,
    private val userId: String
) {

    init {
        // Mirrors the own connection state into the status cache
        connectivityScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Because the coroutine starts UNDISPATCHED, collection begins before init returns.
            connectivity.state
                .mapState {
                    when (it) {
                        ScopeProvider.ConnectionStateIn.Connected -> ConnectionState.Online
                        ScopeProvider.ConnectionStateIn.Disconnected -> ConnectionState.Offline
                    }
                }
                .collect { statusCache.update(userId, it) }
        }

        connectivityScope.launch {
            // Update events overwrite one user's cached status. Unknown events are only logged,
            // and any other kind is ignored.
            presenceRepository.client.subscribe(
                event = "onlineStatusUpdate",
                ctor = SocketUpdateCollector.Kind
            ).collect { update ->
                when (update) {
                    is SocketUpdateCollector.Update -> statusCache.update(
                        update.userId,
                        update.status.toPublicState()
                    )
                    is SocketUpdateCollector.Unknown -> {
                        Logger2.tag("OnlineStatusManager")
                        Logger2.w("Unknown socket update: $update")
                    }
                    else -> Unit
                }
            }
        }

        // Polls the online statuses of the current ids every 15 seconds
        connectivityScope.launch {
            // Each new watched state restarts the 15-second ticker through flatMapLatest. Empty id
            // sets are dropped, debounce waits for one quiet second, and collectLatest cancels a
            // request still running when a new set arrives.
            statusCache.watchState
                .flowOn(scope.dispatcher)
                .flatMapLatest { state ->
                    tickerFlow(15.seconds).flatMapLatest {
                        // This keeps the ids that state contains, in id order. For example, ids
                        // [a, b, c] with state holding b and c gives {b, c}.
                        socketClient.ids.map { ids -> ids.filterTo(LinkedHashSet()) { it in state } }
                    }
                }
                .filter { it.isNotEmpty() }
                .debounce(1.seconds)
                .collectLatest { ids ->
                    presenceRepository.getOnlineStatuses(ids)
                        .onSuccess { statuses ->
                            statusCache.publish(statuses.mapValues { it.value.toPublicState() })
                        }
                        .onFailure {
                            // On failure the error is only logged, and the cache keeps its
                            // previous statuses.
                            Logger2.tag("OnlineStatusManager")
                            Logger2.e("Failed to getOnlineStatuses: " + it.message)
                        }
                }
        }
    }
}
