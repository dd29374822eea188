/*
 * Forwards each emitted room list downstream, keeping only rooms whose role is HOST or OWNER and
 * whose id is absent from roomsState's roomIds, which are read fresh at every emission.
 */
package app.core

import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector

class GroupRoomsFilterCollector(private val downstream: FlowCollector<ImmutableList<SharedRoom>>, private val roomsState: State<GroupSummary2>) : FlowCollector<List<SharedRoom>> {
    override suspend fun emit(value: List<SharedRoom>) {
        downstream.emit(
            value
                .filter { it.role == RoomRole.HOST || it.role == RoomRole.OWNER }
                .filter { RoomId(it.roomId) !in roomsState.value.roomIds }
                .toPersistentList()
        )
    }
}
