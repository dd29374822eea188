/*
 * Forwards each list of lookup results with the failures dropped, so [ok a, failure, ok b] emits
 * [a, b], and an all-failure list emits an empty list.
 */
package app.core

import fm.here.api.features.room.data.RoomUser as RoomPresence
import kotlinx.coroutines.flow.FlowCollector

class RoomPresenceCollector(
    private val downstream: FlowCollector<List<RoomPresence>>,
) : FlowCollector<List<Result<RoomPresence>>> {
    override suspend fun emit(value: List<Result<RoomPresence>>) {
        // Failed lookups are skipped
        val list = value.mapNotNull { it.getOrNull() }
        downstream.emit(list)
    }
}
