/*
 * Maps the active-rooms state to its counts and skips nulls; since StateFlow collection never
 * completes, collect runs until cancelled.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ActiveRoomCountFlow2(private val activeRooms: StateFlow<LoadResult>) : Flow<RoomCount> {
    override suspend fun collect(collector: FlowCollector<RoomCount>) {
        activeRooms.collect(ActiveRoomCountCollector2(collector))
    }
}
