/*
 * Each collect runs the upstream flow through a SentRequestsCollector, so every emitted value
 * arrives with requests converted to UserIds.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SentRequestsFlow(private val upstream: Flow<Result<List<Result<FriendRequest>>>>) : Flow<Result<List<Result<UserId>>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<Result<UserId>>>>) {
        upstream.collect(SentRequestsCollector(collector))
    }
}
