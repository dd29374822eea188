package app.core

import kotlinx.coroutines.flow.FlowCollector

class FriendRequestsCollector(
    private val statuses: MutableMap<ElementKey, RequestStatus>
) : FlowCollector<ResultWithError<BuilderList<ElementKey>, *>> {
    // Marks every incoming request as received unless it already has a status.
    override suspend fun emit(value: ResultWithError<BuilderList<ElementKey>, *>) {
        // Results without a value change nothing, and putIfAbsent keeps existing statuses, so
        // re-emissions never reset them.
        value.result.value?.forEach { request ->
            statuses.putIfAbsent(
                ElementKey(request.id),
                RequestStatus.Received
            )
        }
    }
}
