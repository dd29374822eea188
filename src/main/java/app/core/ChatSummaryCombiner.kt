/*
 * Merges several chat summary flows into one flow of immutable maps keyed by chat id, emitting a
 * new map whenever any source emits.
 */
package app.core

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ChatSummaryCombiner(
    internal val sources: Array<out Flow<ChatSummary>>,
) : Flow<ImmutableMap<ChatId, ChatSummary>> {

    override suspend fun collect(collector: FlowCollector<ImmutableMap<ChatId, ChatSummary>>) {
        // Nothing is emitted until every source has emitted once. A duplicate id keeps the summary
        // from the later source.
        combine(*sources) { summaries ->
            summaries.associateBy { ChatId(it.id) }.toImmutableMap()
        }.collect(collector)
    }
}
