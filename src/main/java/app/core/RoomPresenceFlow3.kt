/*
 * Exposes the presence observer as a flow of user lists: each collect runs the upstream through
 * RoomPresenceCollector, which drops failed lookups.
 */
package app.core

import fm.here.api.features.room.data.RoomUser as RoomPresence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomPresenceFlow3(private val upstream: PresenceObserver) : Flow<List<RoomPresence>> {
    override suspend fun collect(collector: FlowCollector<List<RoomPresence>>) {
        upstream.collect(RoomPresenceCollector(collector))
    }
}
