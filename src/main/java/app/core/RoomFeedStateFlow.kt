/*
 * Adapts an upstream flow of per-item parse results into a flow of chat-message states by
 * collecting it through a new RoomFeedStateCollector that forwards each converted value to the
 * caller's collector.
 */
package app.core

import fm.here.api.features.room.data.RoomFeedItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomFeedStateFlow(
    private val upstream: Flow<Result<List<Result<RoomFeedItem>>>>,
    private val repository: RoomFeedItemRepository,
) : Flow<ResultWithError<PersistentList<ChatMessage>, RoomFeedState.FetchException>> {

    override suspend fun collect(collector: FlowCollector<ResultWithError<PersistentList<ChatMessage>, RoomFeedState.FetchException>>) {
        val state = RoomFeedStateCollector(collector, repository)
        upstream.collect(state)
    }
}
