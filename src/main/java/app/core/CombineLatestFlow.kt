@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombineLatestFlow(
    private val flows: Array<Flow<Pair<RoomId, List<RoomPresence>>>>
): Flow<Map<RoomId, List<RoomPresence>>> {
    override suspend fun collect(collector: FlowCollector<Map<RoomId, List<RoomPresence>>>) {
        // Nothing is emitted until every flow has produced a pair; after that, each change emits a
        // map of the latest pairs.
        collector.combineInternal(
            flows = flows,
            arrayFactory = { arrayOfNulls<Pair<RoomId, List<RoomPresence>>>(flows.size) },
            transform = { args ->
                emit(ImmutableMaps.of(*args))
            }
        )
    }
}
