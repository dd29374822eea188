/*
 * Merges several room result flows into one map of rooms keyed by id, emitting a fresh map
 * whenever any room changes.
 */
package app.core

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ObserveRoomsFlow(
    private val flows: Array<out Flow<ResultWithError<RoomInfo, RoomJoinError>>>
) : Flow<ImmutableMap<RoomId, RoomInfo>> {
    
    override suspend fun collect(collector: FlowCollector<ImmutableMap<RoomId, RoomInfo>>) {
        combine(*flows.toList().toTypedArray()) {
            // Rooms whose result has no value are dropped, and if two rooms share an id, the later
            // one wins; combine waits until every flow has emitted once.
            it.map { it.result.value }.filterNotNull().associateBy { RoomId(it.id) }.toImmutableMap()
        }.collect(collector)
    }
}
