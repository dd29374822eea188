/*
 * Turns each successful FriendRequest in an emitted value into a UserId from its userId, keeps
 * failures unchanged, and forwards the result unchecked-cast to T.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class SentRequestsCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Result<List<Result<FriendRequest>>>> {

    override suspend fun emit(value: Result<List<Result<FriendRequest>>>) {
        val mappedValue = value.map { list ->
            list.map { result -> result.map { request -> UserId(request.userId) } }
        }
        @Suppress("UNCHECKED_CAST")
        collector.emit(mappedValue as T)
    }
}
