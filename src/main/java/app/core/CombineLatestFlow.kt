/*
 * Combines the latest room-and-presence pair from each flow into one persistent map, emitting only
 * once every flow has produced a value.
 */
package app.core

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombineLatestFlow(
    private val flows: Array<Flow<Pair<RoomId, List<RoomPresence>>>>
): Flow<Map<RoomId, List<RoomPresence>>> {
    override suspend fun collect(collector: FlowCollector<Map<RoomId, List<RoomPresence>>>) {
        combine(flows.asIterable()) { args -> persistentMapOf(*args) }.collect(collector)
    }
}
