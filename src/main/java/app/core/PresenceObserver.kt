/*
 * Unwraps a flow of presence-list results: each successful list is emitted downstream unchanged,
 * and failed outer results are dropped without error. Failures for single users stay wrapped
 * inside the list.
 */
package app.core

import fm.here.api.features.room.data.RoomUser as RoomPresence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PresenceObserver(
    private val source: Flow<Result<List<Result<RoomPresence>>>>,
) : Flow<List<Result<RoomPresence>>> {
    override suspend fun collect(collector: FlowCollector<List<Result<RoomPresence>>>) =
        source.collect(object : FlowCollector<Result<List<Result<RoomPresence>>>> {
            override suspend fun emit(value: Result<List<Result<RoomPresence>>>) {
                value.getOrNull()?.let { collector.emit(it) }
            }
        })
}
