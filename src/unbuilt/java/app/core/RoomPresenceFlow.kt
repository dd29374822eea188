/*
 * Wraps a flow of per-room presence entries and re-emits it as per-room user id lists.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomPresenceFlow(
    private val upstream: Flow<Map<RoomId, CallList<PresenceEntry>>>,
) {
    class RoomPresenceCollector(
        private val collector: FlowCollector<Map<RoomId, CallList<UserId>>>,
    ) : FlowCollector<Map<RoomId, CallList<PresenceEntry>>> {
        override suspend fun emit(value: Map<RoomId, CallList<PresenceEntry>>) {
            // Each room keeps its key, and its entries are reduced to user ids in their original
            // order.
            val mapped = value.mapValues { entry ->
                entry.value.map { UserId(it.userId) }.toCallList()
            }
            collector.emit(mapped.toStableMap())
        }
    }

    suspend fun collect(
        collector: FlowCollector<Map<RoomId, CallList<UserId>>>,
    ) {
        // Collection lasts as long as the upstream flow, and every upstream map is converted
        // before the downstream collector sees it.
        upstream.collect(RoomPresenceCollector(collector))
    }
}
