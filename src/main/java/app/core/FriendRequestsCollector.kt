package app.core

import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.flow.FlowCollector

class FriendRequestsCollector(
    private val statuses: MutableMap<UserId, FriendRequestStatus>
) : FlowCollector<ResultWithError<PersistentSet<UserId>, *>> {
    // Marks every incoming request as received unless it already has a status.
    override suspend fun emit(value: ResultWithError<PersistentSet<UserId>, *>) {
        // Results without a value change nothing, and putIfAbsent keeps existing statuses, so
        // re-emissions never reset them.
        value.result.value?.forEach { request ->
            statuses.putIfAbsent(
                request,
                FriendRequestStatus.Received
            )
        }
    }
}
